package app.listeners;

import android.content.DialogInterface;

import androidx.recyclerview.widget.m0_2;

import com.selmeno.rewardsbuzz.profile;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final ProfileClickListener listener;

    public ProfileDialogClickListener(ProfileClickListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Action 0 closes the dialog, 1 signs out and keeps the account, and any other value asks
        // again before deleting.
        switch (action) {
            case 0:
                onClickClose(dialogInterface);
                break;
            case 1:
                onClickLogoutOnly();
                break;
            default:
                onClickLogoutDelete();
                break;
        }
    }

    public final void onClickClose(DialogInterface dialogInterface) {
        dialogInterface.cancel();
    }

    public final void onClickLogoutOnly() {
        listener.profile.signInClient.signOut().addOnCompleteListener(new m0_2(this, 1));
    }

    /**
     * Deleting needs this second confirmation. The dialog is kept in secondLayoutManager so it is
     * separate from the first one.
     */
    public final void onClickLogoutDelete() {
        final profile profile = listener.profile;
        profile.secondLayoutManager = new m0_2(profile);
        profile.secondLayoutManager.j("Are you sure?");
        ((e.g_2) profile.secondLayoutManager.b).f = "You will also loose all your Transaction history," + " just make sure all transactions are completed.";
        ((e.g_2) profile.secondLayoutManager.b).m = true;
        ((e.g_2) profile.secondLayoutManager.b).g = "Logout & Delete";
        ((e.g_2) profile.secondLayoutManager.b).h = new AccountDialogListener(this, 1);
        profile.secondLayoutManager.i("close", new AccountDialogListener(this, 0));
        profile.secondLayoutManager.d().show();
    }
}
