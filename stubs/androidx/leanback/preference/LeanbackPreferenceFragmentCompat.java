package androidx.leanback.preference;

import androidx.preference.PreferenceFragmentCompat;

/** Stand-in for leanback-preference's preference screen (not served here): a plain one. */
public abstract class LeanbackPreferenceFragmentCompat extends PreferenceFragmentCompat {
}
