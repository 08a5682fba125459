/*
 * Gives NullChecks' checks the names the parameters screen calls.
 */
package unnamed;

/** The same checks as {@link NullChecks} under the names the parameters screen uses. */
public final class RuntimeChecks extends NullChecks {
    public static void throwParameterNull(String parameter) {
        // Always throws, naming the parameter.
        throwParameterIsNull(parameter);
    }

    public static void throwNullPointer() {
        throwNpe();
    }
}
