package androidx.recyclerview.widget;

/**
 * Holds the screen that a success listener acts on, in c.
 */
public final class q1_2 {

    public Object c;

    public q1_2(Object c) {
        this.c = c;
    }
}
