/*
 * Callback that turns an update's true or false into an UpdateState for the view model.
 */
package unnamed;

import kotlin.Unit;

/** Posts each result of an update to the URL to the view model. */
public final class UpdateCallback implements OneArgFunction {
    private final PlaylistViewModel viewModel;
    private final String url;

    public UpdateCallback(PlaylistViewModel viewModel, String url) {
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public Object invoke(Object success) {
        // postValue may be called from the IO thread. Observers get the value later on the main
        // thread, and if several posts arrive before then, only the last one reaches them.
        viewModel.updates.postValue(new PlaylistViewModel.UpdateState((Boolean) success, url));
        return Unit.INSTANCE;
    }
}
