/*
 * Chooser helpers that pick a checked or unchecked icon and forward entry creation to
 * PreferenceHelpers.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.preference.PreferenceFragmentCompat;

import ar.pelvilin.tv.R;

/** The chooser's helpers: its marks, and {@link PreferenceHelpers} under the chooser's names. */
public final class PreferenceHelper extends PreferenceHelpers {
    /** The mark of a choice; bit 0 of the mask leaves checked at its default, false. */
    public static Drawable loadDrawable(PreferenceFragmentCompat fragment, boolean checked, int mask) {
        // Checked with mask 0 gives the checked icon. Checked with mask 1 gives the unchecked one,
        // as does unchecked with any mask.
        boolean marked = checked && (mask & 1) == 0;
        return fragment.requireContext().getDrawable(marked ? R.drawable.ic_checked : R.drawable.ic_unchecked);
    }

    /** The mark of the current choice. */
    public static Drawable loadDefaultDrawable(PreferenceFragmentCompat fragment) {
        // Mask 0 keeps checked as true, so this always gives the checked icon.
        return loadDrawable(fragment, true, 0);
    }

    public static void addPreference$default(PreferenceFragmentCompat fragment, String key, String title, String summary,
            Drawable icon, boolean flag, boolean otherFlag, int number, int mask) {
        // Forwards every argument unchanged.
        addPreference(fragment, key, title, summary, icon, flag, otherFlag, number, mask);
    }
}
