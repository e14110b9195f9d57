package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import md.w_2;

import ng2.i0_2;
import ng2.p1_2;

public final class MainThreadDispatcher implements DispatcherSource {
    public final MainThreadExecutor mainExecutor;
    public final Handler mainHandler;
    public final w_2 backgroundDispatcher;
    public final i0_2 scope;

    // Posts every task to the main thread handler
    public final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // post always queues the task, so it never runs inline, even when called on the main
            // thread.
            MainThreadDispatcher.this.mainHandler.post(runnable);
        }
    }

    @Override
    public final i0_2 getScope() {
        return this.scope;
    }

    public MainThreadDispatcher(Executor executor) {
        // Bound to the main looper, so tasks run on the main thread whichever thread builds this
        // dispatcher.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.mainExecutor = new MainThreadExecutor();
        // Must be assigned before the next line, which reads it to build the scope.
        this.backgroundDispatcher = new w_2(executor);
        this.scope = p1_2.a(this.backgroundDispatcher);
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
