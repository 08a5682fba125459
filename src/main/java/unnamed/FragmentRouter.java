/*
 * Builds the step that adds a playlist after login.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;

import ar.pelvilin.tv.R;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class FragmentRouter {
    /** The step after the login: it adds the playlist at the URL. */
    public static GuidedStepSupportFragment createFragment(String url, boolean includeVod, boolean secure) {
        // The URL and the two flags travel as arguments, so they survive the fragment being
        // recreated.
        AddPlaylistStep step = new AddPlaylistStep();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putBoolean("includeVod", includeVod);
        arguments.putBoolean("secure", secure);
        step.setArguments(arguments);
        return step;
    }

    /**
     * Fetches the playlist off the main thread. On an M3U answer it stores the playlist and returns
     * to the screen under the guided steps; otherwise it says so, stores nothing and goes back.
     */
    public static final class AddPlaylistStep extends GuidedStepSupportFragment {
        @Override
        public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
            return new GuidanceStylist.Guidance(getString(R.string.settings_playlist_adding), "", "", null);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // After a recreation the fetch launched on the first create is not started again.
            if (savedInstanceState != null) {
                return;
            }
            Bundle arguments = requireArguments();
            String url = arguments.getString("url");
            // Fragment changes must happen on the main thread, so the result is handed back
            // through this handler.
            Handler main = new Handler(Looper.getMainLooper());
            // The fetch runs on IO in GlobalScope, so it keeps going even if the step is destroyed
            // meanwhile.
            Coroutines.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, (scope, continuation) -> {
                // This blocks for up to the connect and read timeouts.
                boolean added = PlaylistUpdater.isPlaylist(url);
                if (added) {
                    // The playlist is stored before the result is posted, so the list screen finds
                    // it when it resumes.
                    PlaylistStore.add(url, arguments.getBoolean("includeVod"), arguments.getBoolean("secure"));
                }
                main.post(() -> finish(added));
                return Unit.INSTANCE;
            }, 2, null);
        }

        private void finish(boolean added) {
            // If the step was removed while fetching, nothing touches the UI. A playlist that
            // answered stays stored.
            if (!isAdded()) {
                return;
            }
            if (added) {
                // This pops every guided step, the login included, leaving the settings list on
                // top.
                finishGuidedStepSupportFragments();
            } else {
                Toasts.show(getContext(), getString(R.string.settings_failed_to_add_playlist));
                // Only this step is popped, so the login step returns with its fields as typed.
                getParentFragmentManager().popBackStack();
            }
        }
    }
}
