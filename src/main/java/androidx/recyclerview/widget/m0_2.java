package androidx.recyclerview.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.AccountDialogListener;
import app.listeners.ProfileDialogClickListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selmeno.rewardsbuzz.Login_outed;
import com.selmeno.rewardsbuzz.profile;

import e.g_2;

/**
 * Alert dialog builder (constructor with a context), and completion listener chosen by role
 * (constructor with a target): 0 the sign-up e-mail task of Login, 1 "Logout only", 3 "Logout &
 * Delete".
 */
public final class m0_2 implements OnCompleteListener {

    public final int role;
    public final Object target;
    public Object b;

    public m0_2(Context context) {
        this.role = -1;
        this.target = context;
        this.b = new g_2(context);
    }

    public m0_2(Object target, int role) {
        this.role = role;
        this.target = target;
    }

    public final m0_2 j(CharSequence title) {
        ((g_2) b).e = title;
        return this;
    }

    public final m0_2 i(CharSequence text, DialogInterface.OnClickListener listener) {
        ((g_2) b).i = text;
        ((g_2) b).j = listener;
        return this;
    }

    public final AlertDialog d() {
        g_2 p = (g_2) b;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.a)
                .setTitle(p.e)
                .setMessage(p.f)
                .setCancelable(p.m)
                .setPositiveButton(p.g, p.h)
                .setNegativeButton(p.i, p.j)
                .setNeutralButton(p.k, p.l);
        if (p.o != null) {
            if (p.r) {
                builder.setSingleChoiceItems(p.o, p.s, p.q);
            } else {
                builder.setItems(p.o, p.q);
            }
        }
        return builder.create();
    }

    @Override
    public final void onComplete(Task task) {
        switch (role) {
            case 0:
                // The sign-up screen has already thanked the user and moved on.
                if (!task.isSuccessful()) {
                    Log.w("SignUp", "e-mail action failed", task.getException());
                }
                return;
            case 1: {
                profile host = ((ProfileDialogClickListener) target).listener.profile;
                host.auth.signOut();
                openSignedOut(host);
                return;
            }
            default: {
                profile host = ((AccountDialogListener) target).owner.listener.profile;
                if (task.isSuccessful()) {
                    host.signInClient.signOut();
                    openSignedOut(host);
                } else {
                    Toast.makeText(host, String.valueOf(task.getException().getMessage()), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private static void openSignedOut(profile host) {
        Intent intent = new Intent(host, Login_outed.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        host.startActivity(intent);
        host.finish();
    }
}
