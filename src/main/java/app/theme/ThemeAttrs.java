/*
 * Holds a fixed array of three attribute resource ids for shared use.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] attributes = {2130968731,
                                                2130968881,
                                                2130969572};
}
