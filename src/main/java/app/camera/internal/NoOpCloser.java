/*
 * CacheWorker whose scheduleCleanup and cancelCleanup do no work and both return the same shared
 * ImmediateFuture.NullFuture instance. Callers can await either one while nothing is scheduled or
 * cancelled.
 */
package app.camera.internal;

import app.cache.work.CacheWorker;
import app.camera.futures.ImmediateFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class NoOpCloser implements CacheWorker {
    @Override
    public final ListenableFuture<Void> scheduleCleanup() {
        return ImmediateFuture.NullFuture.INSTANCE;
    }

    @Override
    public final ListenableFuture<Void> cancelCleanup() {
        return ImmediateFuture.NullFuture.INSTANCE;
    }
}
