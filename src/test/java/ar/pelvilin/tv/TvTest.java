/*
 * Base for the Robolectric tests, run on a 960 by 540 dp landscape television configuration. start
 * launches the local server and drives MainActivity through setup. The helpers find the fragments
 * the tests act on: screen, which fills the window, and settingsScreen inside it. They also idle
 * or poll the main looper so posted work runs. start must come first, as controller and server
 * stay null until it does, and stopServer closes the server after every test.
 */
package ar.pelvilin.tv;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import ar.pelvilin.tv.settings.ui.playlists.XtreamCodesLoginFragment;
import ar.pelvilin.tv.ui.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.XtreamCodesServer;

/** Starts the app as the launcher does, on a TV, beside the Xtream Codes server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public abstract class TvTest {
    protected XtreamCodesServer server;
    protected ActivityController<MainActivity> controller;

    protected MainActivity start(boolean tv) throws Exception {
        server = new XtreamCodesServer("user", "secret");
        // Set before the activity is built, so MainActivity already sees the TV feature, or its
        // absence, when it starts.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_LEANBACK, tv);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    @After
    public void stopServer() {
        // Null when a test never called start.
        if (server != null) {
            server.close();
        }
    }

    protected static void idle() {
        // Runs the tasks queued on the main looper so posted work, such as fragment transactions,
        // is done before the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each wait, and a true one returns at once. Otherwise the
        // main looper idles and the thread sleeps 20 ms, giving background work such as the server
        // time to answer. After at most about 500 rounds the deadline passes.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
        }
    }

    /** The fragment that fills the window. */
    protected Fragment screen() {
        return controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The settings screen on top. */
    protected Fragment settingsScreen() {
        // list_container is the id the settings host gives its child container; this throws if no
        // fragment fills the window.
        return screen().getChildFragmentManager().findFragmentById(android.R.id.list_container);
    }

    /** Opens the login from the playlists screen. */
    protected XtreamCodesLoginFragment openLogin() {
        byTitle((PreferenceFragmentCompat) settingsScreen(), "Add Xtream Codes playlist").performClick();
        idle();
        return (XtreamCodesLoginFragment) screen();
    }

    /** Types the three fields as the edits do, each edit telling the step. */
    protected static void type(XtreamCodesLoginFragment login, String server, String username, String password) {
        // The three action ids take server, username and password in that order; only the last is
        // then marked edited and proceeded from.
        login.setActionValue(100L, server);
        login.setActionValue(101L, username);
        login.setActionValue(102L, password);
        login.onGuidedActionEditedAndProceed(login.findActionById(102L));
    }

    protected static Preference byTitle(PreferenceFragmentCompat fragment, String title) {
        PreferenceScreen screen = fragment.getPreferenceScreen();
        // Scans only the top-level entries and returns the first whose title matches.
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (title.contentEquals(screen.getPreference(i).getTitle())) {
                return screen.getPreference(i);
            }
        }
        return null;
    }

    /** Every text the view shows, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Only TextViews that are shown and not empty count, and children follow in depth-first
        // order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
