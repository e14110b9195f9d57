/*
 * Adapts a Looper to the Executor interface: execute hands each task to post on a LooperHandler
 * created for the given looper, with one handler per executor.
 */
package app.thread;

import android.os.Looper;

import androidx.annotation.NonNull;

import app.platform.LooperHandler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final LooperHandler handler;

    public HandlerExecutor(@NonNull Looper looper) {
        this.handler = new LooperHandler(looper);
    }

    @Override  // java.util.concurrent.Executor
    public final void execute(@NonNull Runnable runnable) {
        this.handler.post(runnable);
    }
}
