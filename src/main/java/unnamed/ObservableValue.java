package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A value that observers see change, and that any thread can post to. */
public final class ObservableValue extends MutableLiveData<Object> {
}
