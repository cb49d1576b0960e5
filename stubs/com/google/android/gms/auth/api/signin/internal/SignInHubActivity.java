// Stand-in for Google Sign-In's sign-in screen: the user types an e-mail and a name and confirms
// (RESULT_OK with both) or cancels (RESULT_CANCELED). Views are built in code.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class SignInHubActivity extends Activity {
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_NAME = "name";

    public EditText emailField;
    public EditText nameField;
    public Button confirmButton;
    public Button cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        emailField = new EditText(this);
        emailField.setHint("E-mail");
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        nameField = new EditText(this);
        nameField.setHint("Name");
        nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        confirmButton = new Button(this);
        confirmButton.setText("Sign in");
        confirmButton.setOnClickListener(v -> {
            Intent data = new Intent();
            // The typed e-mail goes out unchecked, so an empty field counts as a sign-in
            // (GoogleSignIn fails only on a missing extra); the real screen returns a chosen
            // Google account instead.
            data.putExtra(EXTRA_EMAIL, emailField.getText().toString());
            data.putExtra(EXTRA_NAME, nameField.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        });
        cancelButton = new Button(this);
        cancelButton.setText("Cancel");
        cancelButton.setOnClickListener(v -> finish());
        layout.addView(emailField);
        layout.addView(nameField);
        layout.addView(confirmButton);
        layout.addView(cancelButton);
        setContentView(layout);
    }
}
