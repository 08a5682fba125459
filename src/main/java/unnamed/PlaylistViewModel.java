/*
 * View model that carries playlist update results to the screen through LiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Carries the results of playlist updates to the screen that asked for them. */
public final class PlaylistViewModel extends ViewModel {
    /**
     * Receives UpdateState values. UpdateCallback posts them from background threads, and
     * observers see them on the main thread.
     */
    public final MutableLiveData<Object> updates = new MutableLiveData<>();

    public static final class UpdateState {
        public final boolean success;
        public final String url;

        public UpdateState(boolean success, String url) {
            this.success = success;
            this.url = url;
        }
    }
}
