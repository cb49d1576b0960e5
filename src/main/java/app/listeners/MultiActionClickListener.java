/*
 * Click listener that holds an untyped target and an action number. Each action casts the target
 * to the type it expects and acts on it. The actions close screens, move from the intro to the
 * notification request screen, start Google sign-in for a result, request notification permission,
 * and clear or unmask text for an EditText end-icon handler. An action paired with the wrong
 * target type fails with ClassCastException when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selmeno.rewardsbuzz.Contact_us;
import com.selmeno.rewardsbuzz.Getstarted;
import com.selmeno.rewardsbuzz.Login;
import com.selmeno.rewardsbuzz.Login_outed;
import com.selmeno.rewardsbuzz.NotificationRequest;
import com.selmeno.rewardsbuzz.transactions;
import com.google.android.material.datepicker.l_2;

import endicon.ClearTextIconHandler;
import endicon.EndIconHandler;
import endicon.PasswordToggleIconHandler;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The target is cast in onClick according to action, and the constructor does not check that
     * the two match.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((Contact_us) target).finish();
                return;
            case 1:
                Getstarted host = (Getstarted) target;
                Intent intent = new Intent(host, NotificationRequest.class);
                // NEW_TASK with CLEAR_TASK replaces the whole current task, so Back from the
                // notification screen does not return to the intro.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                host.startActivity(intent);
                return;
            case 2:
                Login loginHost = (Login) target;
                // The sign-in result comes back to Login's onActivityResult tagged with request
                // code 234.
                loginHost.startActivityForResult(loginHost.googleSignInClient.getSignInIntent(), 234);
                return;
            case 3:
                Login_outed loginOutedHost = (Login_outed) target;
                loginOutedHost.startActivityForResult(loginOutedHost.googleSignInClient.getSignInIntent(), Login_outed.REQUEST_CODE);
                return;
            case 4:
                NotificationRequest notifHost = (NotificationRequest) target;
                // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions
                // no request is needed, so nothing happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notifHost.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
                return;
            case 5:
                ((transactions) target).finish();
                return;
            case 6:
                l_2 dateSheet = (l_2) target;
                dateSheet.O();
                throw null;
            case 7:
                ClearTextIconHandler clearTarget = (ClearTextIconHandler) target;
                EditText editText = clearTarget.editText;
                // After clearing, the icon state is refreshed so it matches the now empty text.
                // With no EditText, the click does nothing.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTarget.refreshIconState();
                    return;
                }
                return;
            case 8:
                ((EndIconHandler) target).onEndIconClick();
                return;
            default:
                // Toggles password masking while keeping the cursor position.
                PasswordToggleIconHandler toggleTarget = (PasswordToggleIconHandler) target;
                if (toggleTarget.editText != null) {
                    // The caret is saved because switching the transformation method can move it;
                    // for example, a caret at 5 is put back at 5. It is restored only when
                    // non-negative, because -1 means there is no selection.
                    int selectionEnd = toggleTarget.editText.getSelectionEnd();
                    TextView textView = toggleTarget.editText;
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleTarget.editText.setTransformationMethod(null);
                    } else {
                        toggleTarget.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleTarget.editText.setSelection(selectionEnd);
                    }
                    toggleTarget.refreshIconState();
                    return;
                }
                return;
        }
    }
}
