package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** Creates a model by its no-argument constructor. */
public final class DefaultModelFactory extends ViewModelProvider.NewInstanceFactory implements ModelProvider.Factory {
}
