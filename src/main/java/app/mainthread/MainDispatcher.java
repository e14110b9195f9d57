/*
 * Posts runnables to the Android main thread through a handler that is created on first use and
 * kept in the instance's HandlerHolder. It also exposes a lazily created process-wide instance and
 * a static MainThreadExecutor.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import billing.BillingResultContinuation;

public final class MainDispatcher extends BillingResultContinuation {

    public MainDispatcher() {
        super(0);
    }

    public final void post(@NonNull Runnable runnable) {
        HandlerHolder holder = handlerHolder;
        // Lazily creates the main-thread handler under the holder's lock.
        if (holder.mainHandler == null) {
            Object lock = holder.lock;
            synchronized (lock) {
                if (holder.mainHandler == null) {
                    // createAsync makes posted messages asynchronous, so synchronization barriers
                    // on the main looper do not hold them back.
                    holder.mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        // Callable from any thread; the runnable runs later on the main thread.
        holder.mainHandler.post(runnable);
    }

    // Thread-safe singleton
    public static volatile MainDispatcher instance;
    @NonNull
    public final HandlerHolder handlerHolder = new HandlerHolder();
    @NonNull
    public static final MainThreadExecutor executor = new MainThreadExecutor();

    @NonNull
    public static MainDispatcher getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainDispatcher.class) {
            if (instance == null) {
                instance = new MainDispatcher();
            }
        }
        return instance;
    }
}
