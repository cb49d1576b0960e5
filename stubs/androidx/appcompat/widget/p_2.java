// Stand-in for appcompat's action-menu item click listener type (marker: no method of it is called).
package androidx.appcompat.widget;

public interface p_2 {
}
