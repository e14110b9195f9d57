/*
 * Supplies executors for app work: a main-thread executor that posts each task to a Handler on the
 * main looper, and a SerialExecutorImpl wrapping the given executor for background tasks. The
 * coroutine dispatcher is built on that same serial executor, so coroutines and background tasks
 * share one queue and run one at a time.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class MainThreadDispatcher implements DispatcherSource {
    public final MainThreadExecutor mainExecutor;
    public final Handler mainHandler;
    public final SerialExecutorImpl backgroundDispatcher;
    public final CoroutineDispatcher scope;

    // Posts every task to the main thread handler
    public final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            MainThreadDispatcher.this.mainHandler.post(runnable);
        }
    }

    @Override
    public final CoroutineDispatcher getScope() {
        return this.scope;
    }

    public MainThreadDispatcher(Executor executor) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainExecutor = new MainThreadExecutor();
        this.backgroundDispatcher = new SerialExecutorImpl(executor);
        // Must follow the line above, since from reads the field; swapped, it would be handed
        // null.
        this.scope = ExecutorsKt.from(this.backgroundDispatcher);
    }

    @Override
    public final TaskExecutor getBackgroundExecutor() {
        return this.backgroundDispatcher;
    }

    @Override
    public final Executor getMainExecutor() {
        return this.mainExecutor;
    }
}
