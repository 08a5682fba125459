/*
 * Every lookup gives null here.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the app-protection runtime's table of expected bytes; none is loaded here. */
public final class ByteCheckTable {
    public static final ByteCheckTable entries = new ByteCheckTable();
    private final Map<Integer, Integer> expected = new HashMap<>();

    public Object lookup(Integer offset) {
        return expected.get(offset);
    }
}
