/*
 * Handles clicks on the contact screen's question sections and its mail action, with position
 * choosing what a click does. Each section has an answer, an expand button and a collapse button.
 * Expanding shows the answer and swaps the expand button for the collapse button, and collapsing
 * does the reverse, so only one of the two buttons is visible at a time. Position 4 instead opens
 * a chooser for composing a withdrawal email.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selmeno.rewardsbuzz.Contact_us;

public final class ContactVisibilityListener implements View.OnClickListener {
    /**
     * Several positions share an action. 0, 11 and 12 expand the first section, and 1 and 3 expand
     * the second while 2 collapses it. 5 and 6 expand the third while 7 collapses it, and 8 and 9
     * expand the fourth while 10 collapses it.
     */
    public final int position;
    public final Contact_us contact;

    public ContactVisibilityListener(Contact_us contact, int position) {
        this.position = position;
        this.contact = contact;
    }

    // Each case except 4 expands or collapses one of four sections.
    @Override
    public final void onClick(View v) {
        int i = position;
        Contact_us host = contact;
        switch (i) {
            // The three visibility calls come in a different order from case to case, but the
            // result is the same, since each call sets one view on its own.
            case 0:
                host.firstAnswer.setVisibility(View.VISIBLE);
                host.firstExpandButton.setVisibility(View.GONE);
                host.firstCollapseButton.setVisibility(View.VISIBLE);
                return;
            case 1:
                host.secondExpandButton.setVisibility(View.GONE);
                host.secondCollapseButton.setVisibility(View.VISIBLE);
                host.secondAnswer.setVisibility(View.VISIBLE);
                return;
            case 2:
                host.secondExpandButton.setVisibility(View.VISIBLE);
                host.secondCollapseButton.setVisibility(View.GONE);
                host.secondAnswer.setVisibility(View.GONE);
                return;
            case 3:
                host.secondAnswer.setVisibility(View.VISIBLE);
                host.secondExpandButton.setVisibility(View.GONE);
                host.secondCollapseButton.setVisibility(View.VISIBLE);
                return;
            case 4:
                // ACTION_SENDTO with mailto data prefills recipient, subject and body. The chooser
                // lets the user pick a mail app, with an empty title.
                Intent intent = new Intent("android.intent.action.SENDTO");
                // A bare mailto URI with no address limits the match to mail apps, and the
                // recipient comes from the EXTRA_EMAIL array instead.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"withdrawals@mail.example"});
                intent.putExtra("android.intent.extra.SUBJECT", "Emails Regarding Withdrawals Only");
                intent.putExtra("android.intent.extra.TEXT", "Please mention your Ref id/ Order Number either from Transactions page or from receipt of Google play");
                // The chooser asks the user to pick an app every time rather than opening a
                // default mail app.
                host.startActivity(Intent.createChooser(intent, ""));
                return;
            case 5:
                host.thirdAnswer.setVisibility(View.VISIBLE);
                host.thirdExpandButton.setVisibility(View.GONE);
                host.thirdCollapseButton.setVisibility(View.VISIBLE);
                return;
            case 6:
                host.thirdExpandButton.setVisibility(View.GONE);
                host.thirdCollapseButton.setVisibility(View.VISIBLE);
                host.thirdAnswer.setVisibility(View.VISIBLE);
                return;
            case 7:
                host.thirdExpandButton.setVisibility(View.VISIBLE);
                host.thirdCollapseButton.setVisibility(View.GONE);
                host.thirdAnswer.setVisibility(View.GONE);
                return;
            case 8:
                host.fourthAnswer.setVisibility(View.VISIBLE);
                host.fourthExpandButton.setVisibility(View.GONE);
                host.fourthCollapseButton.setVisibility(View.VISIBLE);
                return;
            case 9:
                host.fourthExpandButton.setVisibility(View.GONE);
                host.fourthCollapseButton.setVisibility(View.VISIBLE);
                host.fourthAnswer.setVisibility(View.VISIBLE);
                return;
            case 10:
                host.fourthExpandButton.setVisibility(View.VISIBLE);
                host.fourthCollapseButton.setVisibility(View.GONE);
                host.fourthAnswer.setVisibility(View.GONE);
                return;
            case 11:
                host.firstAnswer.setVisibility(View.VISIBLE);
                host.firstExpandButton.setVisibility(View.GONE);
                host.firstCollapseButton.setVisibility(View.VISIBLE);
                return;
            case 12:
                host.firstExpandButton.setVisibility(View.GONE);
                host.firstCollapseButton.setVisibility(View.VISIBLE);
                host.firstAnswer.setVisibility(View.VISIBLE);
                return;
            // Any position not listed, such as 13 or -1, lands here and collapses the first
            // section, so a listener built with a wrong position still changes the screen.
            default:
                host.firstExpandButton.setVisibility(View.VISIBLE);
                host.firstCollapseButton.setVisibility(View.GONE);
                host.firstAnswer.setVisibility(View.GONE);
                return;
        }
    }
}
