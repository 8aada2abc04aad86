/*
 * Groups raw attribute resource id values into three static int arrays, named for preference
 * themes, switches and icons.
 */
package settings;

public final class ThemeAttrs {

    public static final int[] preferenceThemeAttrs = new int[] {
            2130969908,
            2130969909,
            2130969910
    };

    public static final int[] switchAttrs = new int[] {
            2130969903,
            2130970415
    };

    public static final int[] iconAttrs = new int[] {
            2130969902
    };
}
