/*
 * Holds two single-entry attribute id arrays, filled once at class load.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] themeAttrs;
    public static final int[] layoutAttrs;

    static {
        themeAttrs = new int[]{2130969468};
        layoutAttrs = new int[]{16843087};
    }
}
