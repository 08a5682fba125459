/*
 * Utility helpers used across the screens. They turn a typed server address into a URL, read a
 * fragment's single argument, pop the back stack and lowercase text. The methods keep no state and
 * do not depend on each other, except that getFormatArgument passes straight to requireArgs.
 */
package ar.pelvilin.core.util;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Locale;

public final class CommonUtilsKt {
    /** The server address as a URL: a scheme when it has none, no trailing slash. Empty stays empty. */
    public static String normalizeUrl(String address) {
        String url = address;
        // Every trailing slash is stripped, not only one, so "example.com//" becomes "example.com"
        // before the scheme check.
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        if (url.isEmpty() || url.contains("://")) {
            return url;
        }
        return "http://" + url;
    }

    /** The value waiting to be pasted into a field: nothing in this app hands one in. */
    public static String getPendingValue() {
        return null;
    }

    /** The fragment's one argument, whatever key it was put under. */
    public static Parcelable requireArgs(Fragment fragment) {
        Bundle arguments = fragment.requireArguments();
        // The loop returns on its first pass, so with several keys the value comes from whichever
        // key the set yields first.
        for (String key : arguments.keySet()) {
            return arguments.getParcelable(key);
        }
        // Reached only when the bundle holds no keys at all.
        throw new IllegalStateException("Fragment " + fragment + " has no argument");
    }

    public static Parcelable getFormatArgument(Fragment fragment) {
        return requireArgs(fragment);
    }

    public static void goBack(FragmentManager fragmentManager) {
        // The pop is queued, so the screen under it returns only after pending transactions run.
        fragmentManager.popBackStack();
    }

    /** Pops the top screen at once, so the one under it is back before the next event. */
    public static void clearBackStack(FragmentManager fragmentManager) {
        fragmentManager.popBackStackImmediate();
    }

    public static String lowercase(String text) {
        // Locale.ROOT keeps the result the same whatever the device language is.
        return text.toLowerCase(Locale.ROOT);
    }
}
