/*
 * Zeroes the array in place.
 */
package unnamed;

import java.util.Arrays;

/** Stand-in for the app-protection runtime's wiper: it zeroes the bytes. */
public final class ByteWiper {
    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
