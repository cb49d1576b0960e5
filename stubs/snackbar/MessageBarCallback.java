/* Stand-in for the message bar's manager callback: shows or dismisses its bar. */
package snackbar;

public interface MessageBarCallback {

    void show();

    void dismiss(int event);
}
