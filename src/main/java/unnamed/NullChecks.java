/*
 * Static wrappers over Kotlin's runtime null and equality checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks, as the compiled screens call them. */
public class NullChecks {
    public static void checkNotNull(Object value, String expression) {
        // Throws NullPointerException naming the expression when the value is null, and does
        // nothing otherwise.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwParameterIsNull(String parameter) {
        // Null is passed in every time, so this method always throws, naming the parameter.
        Intrinsics.checkNotNullParameter(null, parameter);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, and null against a value is not.
        return Intrinsics.areEqual(first, second);
    }
}
