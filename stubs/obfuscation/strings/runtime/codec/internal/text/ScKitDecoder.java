/*
 * Returns each string unchanged.
 */
package obfuscation.strings.runtime.codec.internal.text;

/**
 * Stand-in for the string-hiding runtime that the screens were built with. It decodes nothing:
 * each hidden string is returned as it stands.
 */
public final class ScKitDecoder {
    public static String decode(String hidden) {
        return hidden;
    }
}
