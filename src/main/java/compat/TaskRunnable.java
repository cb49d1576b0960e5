package compat;

import app.listeners.ScreenHolder;

import app.listeners.EventDispatcher;
import app.listeners.PremiumBillingListener;

import com.google.firebase.auth.FirebaseAuth;

import realtimedb.DatabaseProvider;
import session.UserSession;

/**
 * Runnable chosen by role. Role 6 runs after the premium purchase was consumed: it marks the
 * signed-in user as premium, and once that is written the premium screen closes with its
 * congratulation.
 */
public final class TaskRunnable implements Runnable {

    public final int role;
    public final Object target;
    public final Object value;

    public TaskRunnable(int role, Object target, Object value) {
        this.role = role;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        PremiumBillingListener listener = (PremiumBillingListener) target;
        UserSession user = (UserSession) FirebaseAuth.getInstance().currentUser;
        DatabaseProvider.getInstance().getRootReference().child("Users").child(user.info.uid).child("User_details").child("premium")
                .setValue("Purchased").addOnSuccessListener(new EventDispatcher(new ScreenHolder(listener.premium), 6));
    }
}
