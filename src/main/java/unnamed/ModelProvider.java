/*
 * View model lookup over an owner's store, plus the factory interfaces the screens implement.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Finds or creates view models in an owner's store, and the factory shapes it knows. */
public final class ModelProvider extends ViewModelProvider {
    public ModelProvider(ViewModelStoreOwner owner, Factory factory) {
        super(owner, factory);
    }

    public interface Factory extends ViewModelProvider.Factory {
    }

    /** Told when a stored model is handed out again. */
    public interface RequeryFactory {
        /**
         * Called with the model that was already stored, when it is handed out again instead of
         * being created.
         */
        void onRequery(ViewModel model);
    }

    /** Creates a model knowing the key it is stored under. */
    public interface KeyedFactory extends Factory {
        <T extends ViewModel> T create(String key, Class<T> modelClass);
    }
}
