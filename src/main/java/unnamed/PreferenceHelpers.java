/*
 * Adds plain and text entries to a preference fragment's current screen. It also shows and hides
 * one progress dialog, found by its fixed tag. Callers must have set the screen before adding
 * entries, as PlaylistsFragment does right after creating it.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceDataStore;
import androidx.preference.PreferenceFragmentCompat;

/** Adds entries to a preference screen, and shows and hides a progress dialog. */
public class PreferenceHelpers {
    private static final String PROGRESS = "progress";

    /**
     * Adds a plain entry to the fragment's screen. The two flags, the number and the mask are
     * Kotlin's default arguments; every caller leaves the flags and the number at their defaults.
     */
    public static Preference addPreference(PreferenceFragmentCompat fragment, String key, String title, String summary,
            Drawable icon, boolean flag, boolean otherFlag, int number, int mask) {
        // The preference manager's context gives the entry the settings theme.
        Preference preference = new Preference(fragment.getPreferenceManager().getContext());
        preference.setKey(key);
        preference.setTitle(title);
        preference.setSummary(summary);
        preference.setIcon(icon);
        // Entries are added in call order, so the last added appears last.
        fragment.getPreferenceScreen().addPreference(preference);
        return preference;
    }

    /** Adds a text entry whose value is read from and written to the store. */
    public static void addEditTextPreference(PreferenceFragmentCompat fragment, String key, String title,
            PreferenceDataStore store, boolean flag, int mask) {
        EditTextPreference preference = new EditTextPreference(fragment.getPreferenceManager().getContext());
        preference.setKey(key);
        preference.setTitle(title);
        preference.setDialogTitle(title);
        // With a data store set, the value is read from and written to the store, not to shared
        // preferences.
        preference.setPreferenceDataStore(store);
        // The summary shows the current text, or a placeholder when it is empty.
        preference.setSummaryProvider(EditTextPreference.SimpleSummaryProvider.getInstance());
        fragment.getPreferenceScreen().addPreference(preference);
    }

    public static void showProgress(FragmentManager fragmentManager, String message) {
        Progress progress = new Progress();
        Bundle arguments = new Bundle();
        arguments.putString(PROGRESS, message);
        progress.setArguments(arguments);
        // showNow commits at once, so hideProgress can find the dialog by tag right after this
        // returns.
        progress.showNow(fragmentManager, PROGRESS);
    }

    public static void hideProgress(FragmentManager fragmentManager) {
        // Null when no dialog is showing, and then nothing happens.
        Fragment progress = fragmentManager.findFragmentByTag(PROGRESS);
        if (progress != null) {
            ((DialogFragment) progress).dismissAllowingStateLoss();
        }
    }

    public static final class Progress extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Context context = requireContext();
            ProgressDialog dialog = new ProgressDialog(context);
            // The message comes from the arguments, so the dialog still has it after a recreation.
            dialog.setMessage(requireArguments().getString(PROGRESS));
            return dialog;
        }
    }
}
