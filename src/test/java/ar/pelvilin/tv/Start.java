/*
 * Runs the app once as a walkthrough and prints the texts on screen at three points: after start,
 * after filling the login with the local server's account, and after submitting it. Before the
 * last print it waits until the playlists list shows more than one entry.
 */
package ar.pelvilin.tv;

import androidx.preference.PreferenceFragmentCompat;

import ar.pelvilin.tv.settings.ui.playlists.XtreamCodesLoginFragment;

import org.junit.Test;

/**
 * The README's start: the launcher activity on a TV beside the Xtream Codes server stand-in. It
 * prints the first screen, adds a playlist through the login as a user would, and prints the list.
 */
public class Start extends TvTest {
    @Test
    public void start() throws Exception {
        start(true);
        print("First screen");
        XtreamCodesLoginFragment login = openLogin();
        System.out.println("== Login: " + server.url() + ", user / secret ==");
        type(login, server.url(), "user", "secret");
        print("Login filled in");
        login.onGuidedActionClicked(login.findButtonActionById(2L));
        // settingsScreen may be null while the login fills the window, hence the check before the
        // cast.
        waitFor(() -> settingsScreen() != null
                && ((PreferenceFragmentCompat) settingsScreen()).getPreferenceScreen().getPreferenceCount() > 1);
        print("Playlists");
    }

    private void print(String heading) {
        idle();
        System.out.println("== " + heading + " ==");
        System.out.print(texts(controller.get().getWindow().getDecorView()));
    }
}
