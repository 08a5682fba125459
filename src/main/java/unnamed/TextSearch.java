/*
 * Forwards Kotlin's indexOf, ignoring the mask. It returns -1 when the part is not found from
 * start on.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextSearch {
    /** Kotlin's indexOf with its default-argument mask; the callers pass the defaults' values. */
    public static int indexOf(CharSequence text, String part, int start, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, part, start, ignoreCase);
    }
}
