/*
 * Wraps Kotlin's lazy. It uses the synchronized mode, so the initializer runs only once even when
 * reads race across threads.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A value computed by its initializer on the first read, then kept. */
public final class LazyValue {
    private final Lazy<Object> lazy;

    public LazyValue(NoArgFunction initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
