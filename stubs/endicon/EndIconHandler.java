// Stand-in for the material text field's custom end-icon delegate (MultiActionClickListener action 8).
package endicon;

public interface EndIconHandler {
    void onEndIconClick();
}
