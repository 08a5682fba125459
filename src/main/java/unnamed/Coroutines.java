/*
 * Single entry point the screens use to start coroutines.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    /** Starts the job in the scope on the context; a null start means the default one. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> job, int mask, Object unused) {
        // The mask and the last argument are ignored. A null start becomes CoroutineStart.DEFAULT,
        // which schedules the job at once on the context.
        return BuildersKt.launch(scope, context, start == null ? CoroutineStart.DEFAULT : start, job);
    }
}
