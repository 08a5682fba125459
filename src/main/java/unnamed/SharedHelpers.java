/*
 * Static state and helpers shared between screens.
 */
package unnamed;

public final class SharedHelpers {
    /** The output format last picked in the chooser, until the parameters screen takes it. */
    public static String selectedOutputFormat;

    public static LazyValue lazyOf(NoArgFunction initializer) {
        return new LazyValue(initializer);
    }

    public static void wipe(byte[] bytes) {
        // Hands the array to ByteWiper.
        ByteWiper.wipe(bytes);
    }
}
