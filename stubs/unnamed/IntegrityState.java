/*
 * Holds only static shared fields: nothing here loads the arrays or callers, the flags start true,
 * and currentMethodName gives its caller's name.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * Stand-in for the state of the app-protection runtime. It loads no protected bytes here, so the
 * arrays and the caller set stay null and the screens' own null guards skip their checks.
 */
public final class IntegrityState {
    public static byte[] primaryBytes;
    public static byte[] secondaryBytes;
    public static boolean primaryValid = true;
    public static boolean secondaryValid = true;
    public static boolean environmentValid = true;
    public static int primaryCounter;
    public static int secondaryCounter;
    public static HashSet<String> allowedCallers;
    public static Method callerMethod;
    public static String sourceText;
    public static String marker;
    public static String expectedText;

    public static String currentMethodName() {
        return Thread.currentThread().getStackTrace()[2].getMethodName();
    }

    /** The length of the expected text; none is loaded here. */
    public static int expectedLength() {
        return expectedText == null ? 0 : expectedText.length();
    }
}
