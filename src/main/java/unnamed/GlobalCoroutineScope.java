package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class GlobalCoroutineScope {
    public static final CoroutineScope instance = GlobalScope.INSTANCE;
}
