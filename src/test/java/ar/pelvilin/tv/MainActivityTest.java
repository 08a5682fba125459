/*
 * Robolectric tests of MainActivity. Without leanback it shows the not-supported screen and
 * closing it finishes. On a TV with an empty store it shows only the add entry.
 */
package ar.pelvilin.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceFragmentCompat;

import ar.pelvilin.tv.settings.ui.SettingsContainerFragment;
import ar.pelvilin.tv.ui.DeviceNotSupportedFragment;
import ar.pelvilin.tv.ui.MainActivity;

import org.junit.Test;

public class MainActivityTest extends TvTest {
    @Test
    public void withoutLeanbackTheNotSupportedScreenShowsAndCloseFinishes() throws Exception {
        // Starting without the leanback feature picks the not-supported screen.
        MainActivity activity = start(false);
        assertTrue(screen() instanceof DeviceNotSupportedFragment);
        // Clicking the close button finishes the activity.
        activity.findViewById(R.id.btnClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onTvThePlaylistsScreenShows() throws Exception {
        start(true);
        assertTrue(screen() instanceof SettingsContainerFragment);
        PreferenceFragmentCompat playlists = (PreferenceFragmentCompat) settingsScreen();
        assertEquals("Playlists", playlists.getPreferenceScreen().getTitle().toString());
        // With no stored playlists, the add entry is the screen's only entry.
        assertEquals(1, playlists.getPreferenceScreen().getPreferenceCount());
        assertTrue(byTitle(playlists, "Add Xtream Codes playlist") != null);
    }
}
