/*
 * Common base that passes a function object's arity up to Kotlin's Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of the screens' function objects, with their arity. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
