/*
 * Coroutine body that rewrites stored playlist URLs from one server base to another when it is
 * run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The job that moves every stored playlist on the old base URL to the new one. */
public final class BaseUrlMigration implements Function2<Object, Object, Object> {
    private final String oldBaseUrl;
    private final String newBaseUrl;

    public BaseUrlMigration(String oldBaseUrl, String newBaseUrl, Object continuation) {
        this.oldBaseUrl = oldBaseUrl;
        this.newBaseUrl = newBaseUrl;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The store is synchronized, so this is safe to run on a background dispatcher alongside
        // screen reads.
        PlaylistStore.moveBaseUrl(oldBaseUrl, newBaseUrl);
        // The job has no result beyond completing.
        return Unit.INSTANCE;
    }
}
