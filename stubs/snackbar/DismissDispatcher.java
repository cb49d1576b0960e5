// Stand-in for the message bar's dismiss dispatcher: records the dismiss event it was given.
package snackbar;

public class DismissDispatcher {
    public int event = -1;

    public void dispatchDismiss(int event) {
        this.event = event;
    }
}
