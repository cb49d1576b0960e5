/*
 * Handles the end of a task started for the currency screen. On success it opens MainActivity and
 * closes Currency_Converter; on failure it shows a toast and leaves that screen open. The screen
 * is reached by unwrapping target as an ActionHandler, then its OwnerHolder, then the owner. role
 * is never read, so every target must have that shape.
 */
package helpers;

import android.content.Intent;
import android.widget.Toast;

import app.rewards.core.ActionHandler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selmeno.rewardsbuzz.Currency_Converter;
import com.selmeno.rewardsbuzz.MainActivity;

import common.OwnerHolder;

/**
 * Completion listener chosen by role. Role 0: the chosen currency has been written, so the
 * currency screen hands over to MainActivity.
 */
public final class CompletionCallback implements OnCompleteListener {

    public final Object target;
    public final int role;

    public CompletionCallback(Object target, int role) {
        this.target = target;
        this.role = role;
    }

    @Override
    public final void onComplete(Task task) {
        // Three casts in a row; a target of any other shape throws ClassCastException.
        Currency_Converter converter = (Currency_Converter) ((OwnerHolder) ((ActionHandler) target).target).owner;
        if (task.isSuccessful()) {
            // finish removes the currency screen, so Back from MainActivity does not return to it.
            converter.startActivity(new Intent(converter, MainActivity.class));
            converter.finish();
        } else {
            Toast.makeText(converter, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
