/*
 * Static helpers for RxJava 2 types. They build a Scheduler from a Callable, return a Single
 * unchanged, and send an error to the current thread's uncaught exception handler after printing
 * it.
 */
package app.rx;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

import io.reactivex.Single;

import io.reactivex.Scheduler;

public final class RxPlugins
{
    /**
     * Any failure of the callable, including a null result rejected by requireNonNull, is passed
     * to ExceptionHelper.wrapOrThrow and its result is thrown
     */
    public static Scheduler createScheduler(Callable<Scheduler> callable) {
        try {
            Scheduler scheduler = callable.call();
            ObjectHelper.requireNonNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        }
        catch (Throwable error) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    /**
     * Returns its argument itself, and no hook is applied.
     */
    public static <T> Single<T> passThrough(Single<T> source) {
        return source;
    }

    public static void onError(Throwable throwable) {
        Throwable error;
        // Errors that are not a known bug type are wrapped as undeliverable
        if (throwable == null) {
            // A null argument is replaced by a NullPointerException, so the steps below never see
            // null.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(throwable instanceof OnErrorNotImplementedException) && !(throwable instanceof MissingBackpressureException) && !(throwable instanceof IllegalStateException) && !(throwable instanceof NullPointerException) && !(throwable instanceof IllegalArgumentException) && !(throwable instanceof CompositeException)) {
            error = new UndeliverableException(throwable);
        } else {
            error = throwable;
        }
        // The stack trace is printed before the handler runs, so it appears even if the handler
        // throws.
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
        uncaughtExceptionHandler.uncaughtException(thread, error);
    }
}
