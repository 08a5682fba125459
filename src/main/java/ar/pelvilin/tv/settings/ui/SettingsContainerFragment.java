/*
 * Settings host for the TV. The first screen is rebuilt on every resume from the playlist store,
 * with one entry per stored playlist and a final entry that starts the login steps. Picking a
 * playlist opens its parameters inside this container. Adding one covers the activity with guided
 * steps, and when they finish, the resume rebuild shows the new entry.
 */
package ar.pelvilin.tv.settings.ui;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.preference.LeanbackPreferenceFragmentCompat;
import androidx.leanback.preference.LeanbackSettingsFragmentCompat;
import androidx.preference.PreferenceScreen;

import ar.pelvilin.tv.R;
import ar.pelvilin.tv.settings.ui.playlists.XtreamCodesLoginFragment;
import ar.pelvilin.tv.settings.ui.playlists.XtreamCodesParametersFragment;

import kotlin.Pair;

import unnamed.PlaylistStore;
import unnamed.PlaylistUrls;
import unnamed.PreferenceHelpers;

/** The settings screens; the first lists the stored playlists. */
public final class SettingsContainerFragment extends LeanbackSettingsFragmentCompat {
    @Override
    public void onPreferenceStartInitialScreen() {
        // The playlist list is always the first screen shown.
        startPreferenceFragment(new PlaylistsFragment());
    }

    /** Each stored playlist opens its parameters; the last entry adds a playlist. */
    public static final class PlaylistsFragment extends LeanbackPreferenceFragmentCompat {
        /**
         * Left empty because the screen is built in onResume, which also runs on the first show.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        }

        /** Built on each resume, so a playlist added or changed meanwhile shows. */
        @Override
        public void onResume() {
            super.onResume();
            // A fresh screen replaces the old one, so entries are not added twice across resumes.
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            screen.setTitle(R.string.settings_playlists);
            setPreferenceScreen(screen);
            for (PlaylistStore.Playlist playlist : PlaylistStore.all()) {
                // A secure playlist shows its server alone, not the account in its URL.
                String title = playlist.secure ? PlaylistUrls.Companion.baseUrl(playlist.url) : playlist.url;
                // The key is unique per playlist because ids are never reused. The entry has no
                // summary and no icon.
                PreferenceHelpers.addPreference(this, "playlist" + playlist.id, title, null, null, false, false, 0, 124)
                        .setOnPreferenceClickListener(preference -> {
                            XtreamCodesParametersFragment parameters = new XtreamCodesParametersFragment();
                            // The fragment receives its playlist's id, URL and secure flag under
                            // the single key "params".
                            parameters.setArguments(BundleKt.bundleOf(new Pair[] {new Pair<>("params",
                                    new XtreamCodesParametersFragment.PlaylistParams(playlist.id, playlist.url, playlist.secure))}));
                            ((SettingsContainerFragment) requireParentFragment()).startPreferenceFragment(parameters);
                            return true;
                        });
            }
            PreferenceHelpers.addPreference(this, "add", getString(R.string.settings_add_playlist), null, null, false,
                    false, 0, 124).setOnPreferenceClickListener(preference -> {
                        // The login step goes on the activity's manager, above this container.
                        // Once the guided steps finish, this fragment resumes and lists the new
                        // playlist.
                        GuidedStepSupportFragment.add(requireActivity().getSupportFragmentManager(), new XtreamCodesLoginFragment());
                        return true;
                    });
        }
    }
}
