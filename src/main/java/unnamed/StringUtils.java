/*
 * Trims text with Kotlin's rule, which removes Unicode whitespace at both ends, not only
 * characters up to the space.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    /** The text without leading and trailing white space. */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
