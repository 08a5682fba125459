/*
 * Robolectric tests of the login step. They check that Next is enabled only when the server,
 * username and password fields all hold text, and that a typed account is normalized, stored and
 * listed. They also check that a refused account stores nothing and shows a toast.
 */
package ar.pelvilin.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.preference.PreferenceFragmentCompat;

import ar.pelvilin.tv.settings.ui.playlists.XtreamCodesLoginFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlaylistStore;

public class LoginTest extends TvTest {
    @Test
    public void nextIsOnOnlyWhileAllThreeFieldsHoldText() throws Exception {
        start(true);
        XtreamCodesLoginFragment login = openLogin();
        // Next starts disabled while every field is empty.
        assertFalse(login.findButtonActionById(2L).isEnabled());
        // A server of blanks only still leaves Next disabled.
        type(login, "  ", "user", "secret");
        assertFalse(login.findButtonActionById(2L).isEnabled());
        // An empty password also keeps it disabled.
        type(login, "example.com", "user", "");
        assertFalse(login.findButtonActionById(2L).isEnabled());
        // Spaces around the username do not count against it, so Next is enabled here.
        type(login, "example.com", " user ", "secret");
        assertTrue(login.findButtonActionById(2L).isEnabled());
    }

    @Test
    public void nextAddsThePlaylistOfTheTypedAccountAndListsIt() throws Exception {
        start(true);
        XtreamCodesLoginFragment login = openLogin();
        // The scheme is stripped and a slash added, so the stored URL shows that normalization
        // restores the scheme and drops the slash.
        String typed = server.url().substring("http://".length()) + "/";
        // The spaces around the typed server test that it is trimmed first.
        type(login, " " + typed + " ", "user", "secret");
        login.onGuidedActionClicked(login.findButtonActionById(2L));
        // Storing happens on a background thread, so the test waits for the store rather than
        // asserting at once.
        waitFor(() -> !PlaylistStore.all().isEmpty());
        waitFor(() -> settingsScreen() != null);
        PlaylistStore.Playlist playlist = PlaylistStore.all().get(0);
        // The scheme is restored, the slash gone and the output format empty.
        assertEquals(server.url() + "/get.php?username=user&password=secret&type=m3u_plus&output=", playlist.url);
        assertTrue(playlist.includeVod);
        assertTrue(playlist.secure);
        // The playlist is secure, so it is listed by its server alone, without the account.
        assertNotNull(byTitle((PreferenceFragmentCompat) settingsScreen(), server.url()));
    }

    @Test
    public void aRefusedAccountIsNotStoredAndTheUserIsTold() throws Exception {
        start(true);
        XtreamCodesLoginFragment login = openLogin();
        // The test server refuses this password, so the fetch does not return a playlist.
        type(login, server.url(), "user", "wrong");
        login.onGuidedActionClicked(login.findButtonActionById(2L));
        // The toast comes from the posted failure handler, so the test waits for it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not add the playlist", ShadowToast.getTextOfLatestToast());
        List<PlaylistStore.Playlist> playlists = PlaylistStore.all();
        assertTrue(playlists.isEmpty());
        // Runs the queued pop of the adding step.
        idle();
        // Only the adding step was popped, so the login step is on top again.
        assertTrue(screen() instanceof XtreamCodesLoginFragment);
    }
}
