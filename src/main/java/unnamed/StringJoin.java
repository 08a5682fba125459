/*
 * String building helpers used by ActionsHelper and the screens.
 */
package unnamed;

public final class StringJoin {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String finish(StringBuilder builder, boolean value, String end) {
        // The boolean is appended as "true" or "false".
        return builder.append(value).append(end).toString();
    }
}
