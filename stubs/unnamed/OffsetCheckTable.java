/*
 * Holds one empty ByteCheckTable.
 */
package unnamed;

/** Stand-in for the app-protection runtime's table of expected offsets; none is loaded here. */
public final class OffsetCheckTable {
    public static final ByteCheckTable entries = new ByteCheckTable();
}
