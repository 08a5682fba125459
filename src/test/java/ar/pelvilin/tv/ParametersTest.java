/*
 * Robolectric tests of the playlist parameters screen, each starting from openParameters, which
 * stores two playlists on the local XtreamCodesServer and opens the first from the list. The
 * update tests call PlaylistUpdater directly with an UpdateCallback tied to the screen's view
 * model. They poll with waitFor until the store or a toast shows the outcome, then idle once more
 * so the screen reacts before the asserts. Apply is expected to be enabled only while an edited
 * value differs from its original.
 */
package ar.pelvilin.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import ar.pelvilin.tv.settings.ui.SettingsContainerFragment;
import ar.pelvilin.tv.settings.ui.playlists.XtreamCodesOutputFragment;
import ar.pelvilin.tv.settings.ui.playlists.XtreamCodesParametersFragment;

import kotlin.Pair;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlaylistStore;
import unnamed.PlaylistUpdater;
import unnamed.PlaylistUrls;
import unnamed.PlaylistViewModel;
import unnamed.PreferenceHelpers;
import unnamed.UpdateCallback;

import server.XtreamCodesServer;

public class ParametersTest extends TvTest {
    /**
     * Store id of the first playlist, set by openParameters; the first test checks that the screen
     * was opened for it.
     */
    private long id;

    /** Stores a playlist and another on the same server, and opens the first from the list. */
    private XtreamCodesParametersFragment openParameters() throws Exception {
        start(true);
        String base = server.url();
        // Both playlists share the server's base URL, so the move test can check that changing
        // this one also carries the other along.
        id = PlaylistStore.add(PlaylistUrls.Companion.buildUrl(base, "user", "old", "ts"), true, true);
        PlaylistStore.add(PlaylistUrls.Companion.buildUrl(base, "other", "pass", "ts"), false, true);
        controller.pause().resume();
        idle();
        PreferenceFragmentCompat playlists = (PreferenceFragmentCompat) settingsScreen();
        // Clicks the first entry of the list, which the first test expects to be the playlist
        // stored first.
        playlists.getPreferenceScreen().getPreference(0).performClick();
        idle();
        return (XtreamCodesParametersFragment) settingsScreen();
    }

    private static Preference apply(XtreamCodesParametersFragment parameters) {
        // Gives null when no top-level entry has this title, so a renamed button fails the calling
        // test with a NullPointerException.
        return byTitle(parameters, "Apply changes");
    }

    @Test
    public void theScreenShowsItsEntriesWithApplyOff() throws Exception {
        XtreamCodesParametersFragment parameters = openParameters();
        assertEquals(id, parameters.getParams().playlistId);
        // Five top-level entries are expected, and Apply starts disabled since nothing has been
        // edited yet.
        assertEquals(5, parameters.getPreferenceScreen().getPreferenceCount());
        assertFalse(apply(parameters).isEnabled());
    }

    @Test
    public void anUpdateOnANewServerStoresItMovesTheOtherPlaylistAndGoesBack() throws Exception {
        XtreamCodesParametersFragment parameters = openParameters();
        try (XtreamCodesServer moved = new XtreamCodesServer("user", "secret")) {
            String elsewhere = PlaylistUrls.Companion.buildUrl("http://elsewhere.example", "user", "old", "ts");
            // A playlist with the same account on another host; it must stay third and unchanged,
            // showing that only playlists on the old server are moved.
            PlaylistStore.add(elsewhere, true, true);
            String url = PlaylistUrls.Companion.buildUrl(moved.url(), "user", "secret", "ts");
            PlaylistViewModel viewModel = (PlaylistViewModel) parameters.viewModelLazy.getValue();
            PlaylistUpdater.update(PlaylistUpdater.INSTANCE, id, url, true, null, new UpdateCallback(viewModel, url), 8);
            // Polls until the second playlist, once on the old server, points at the new one.
            waitFor(() -> PlaylistStore.all().get(1).url.startsWith(moved.url()));
            idle();
            assertEquals(url, PlaylistStore.all().get(0).url);
            assertEquals(elsewhere, PlaylistStore.all().get(2).url);
            // After a successful update the screen leaves the parameters for the playlists list.
            assertTrue(settingsScreen() instanceof SettingsContainerFragment.PlaylistsFragment);
        }
    }

    @Test
    public void aRefusedUpdateKeepsTheUrlTellsTheUserAndStays() throws Exception {
        XtreamCodesParametersFragment parameters = openParameters();
        String before = PlaylistStore.all().get(0).url;
        // The password is wrong, so the server answers 401 and the update fails.
        String url = PlaylistUrls.Companion.buildUrl(server.url(), "user", "wrong", "ts");
        // The progress dialog is shown by hand so the test can check that the failure path removes
        // it under the tag progress.
        PreferenceHelpers.showProgress(parameters.getChildFragmentManager(), "Updating");
        PlaylistViewModel viewModel = (PlaylistViewModel) parameters.viewModelLazy.getValue();
        PlaylistUpdater.update(PlaylistUpdater.INSTANCE, id, url, true, null, new UpdateCallback(viewModel, url), 8);
        // Waits for the failure toast rather than a store change, since the store is expected to
        // stay as it was.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        idle();
        assertNull(parameters.getChildFragmentManager().findFragmentByTag("progress"));
        assertEquals("Could not update the playlist", ShadowToast.getTextOfLatestToast());
        assertEquals(before, PlaylistStore.all().get(0).url);
        assertTrue(settingsScreen() == parameters);
    }

    @Test
    public void theChooserMarksTheFormatAndThePickShowsWhenItReturns() throws Exception {
        XtreamCodesParametersFragment parameters = openParameters();
        // The chooser's two formats are hidden strings; the pass-through decoder leaves them so.
        String current = "ScKit-d2ab5ae2140e8677ae583e5d57550754";
        String other = "ScKit-d6c6b6a8132ca07b92e441300fa85900";
        XtreamCodesOutputFragment chooser = new XtreamCodesOutputFragment();
        Bundle arguments = BundleKt.bundleOf(
                new Pair[] {new Pair<>("format", new XtreamCodesOutputFragment.OutputFormat(current))});
        chooser.setArguments(arguments);
        ((SettingsContainerFragment) screen()).startPreferenceFragment(chooser);
        idle();
        // The current format must get the checked icon and the other the unchecked one, compared
        // by the drawable resource each icon was created from.
        assertEquals(R.drawable.ic_checked, shadowOf(chooser.findPreference(current).getIcon()).getCreatedFromResId());
        assertEquals(R.drawable.ic_unchecked, shadowOf(chooser.findPreference(other).getIcon()).getCreatedFromResId());
        chooser.onPreferenceTreeClick(chooser.findPreference(other));
        idle();
        parameters = (XtreamCodesParametersFragment) settingsScreen();
        assertEquals(other, parameters.outputFormat);
        assertEquals(other, byTitle(parameters, "Output format").getSummary().toString());
        assertTrue(apply(parameters).isEnabled());
    }

    @Test
    public void editedAndOriginalValuesSurviveRecreation() throws Exception {
        XtreamCodesParametersFragment parameters = openParameters();
        // The originals are set equal to the edits, so after recreation Apply must still be off.
        parameters.originalServer = "http://new.example";
        parameters.originalUsername = "someone";
        parameters.originalPassword = "else";
        parameters.originalFormat = "m3u8";
        parameters.server = "http://new.example";
        parameters.username = "someone";
        parameters.password = "else";
        parameters.outputFormat = "m3u8";
        // Destroys and rebuilds the activity, so the values read next must come back through saved
        // state.
        controller.recreate();
        idle();
        parameters = (XtreamCodesParametersFragment) settingsScreen();
        assertEquals("http://new.example", parameters.server);
        assertEquals("someone", parameters.username);
        assertEquals("else", parameters.password);
        assertEquals("m3u8", parameters.outputFormat);
        assertEquals("http://new.example", parameters.originalServer);
        assertFalse(apply(parameters).isEnabled());
    }
}
