/*
 * Adapts a LiveData observer onto a one-argument function.
 */
package unnamed;

import androidx.lifecycle.Observer;

/** Hands each observed value to a function. */
public final class FunctionObserver implements Observer<Object> {
    private final OneArgFunction function;

    public FunctionObserver(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        // The function's return value is discarded.
        function.invoke(value);
    }
}
