// Stand-in for the page indicator's scroll callback that PageChangeListener forwards to in its
// default kind.
package indicator;

public interface ProgressHandler {
    void onScroll(int position, float positionOffset);
}
