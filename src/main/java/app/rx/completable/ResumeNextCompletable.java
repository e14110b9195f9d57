/*
 * Subscribes to a DoOnLifecycleCompletable and, on its first error, switches to a fallback
 * Completable that the held MyScaleEventState builds from that error. ResumeNextObserver serves
 * both sources: it is the Disposable handed downstream up front, and it holds whichever upstream
 * disposable is current, so dispose reaches the running source. Completion from either source
 * passes straight through.
 */
package app.rx.completable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import app.triggers.MyScaleEventState;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import rx.disposables.Disposable;

public final class ResumeNextCompletable extends Completable {
    public final MyScaleEventState fallback;
    public final DoOnLifecycleCompletable source;

    public static final class ResumeNextObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        public final CompletableObserver downstream;
        public boolean once;
        public final Function<? super Throwable, ? extends CompletableSource> resumeFunction;

        public ResumeNextObserver(CompletableObserver observer, MyScaleEventState fallback) {
            this.downstream = observer;
            this.resumeFunction = fallback;
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            // once lets only the first error resume; an error from the fallback source itself goes
            // downstream as it is.
            if (!this.once) {
                this.once = true;
                CompletableSource completableSource;
                try {
                    Object resumed = this.resumeFunction.apply(th);
                    // A null result throws here and, like an exception from the function, reaches
                    // downstream as CompositeException(original error, new failure).
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(resumed, "The errorMapper returned a null CompletableSource");
                    completableSource = (CompletableSource) resumed;
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    this.downstream.onError(new CompositeException(th, th2));
                    return;
                }
                // The same observer subscribes again, so its onSubscribe swaps in the fallback's
                // disposable.
                completableSource.subscribe(this);
                return;
            }
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.replace(this, disposable);
        }
    }

    public ResumeNextCompletable(DoOnLifecycleCompletable doOnLifecycleCompletable, MyScaleEventState fallback) {
        this.source = doOnLifecycleCompletable;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        ResumeNextObserver resumeNextObserver = new ResumeNextObserver(observer, this.fallback);
        // Downstream gets the disposable before the source is subscribed; if it disposes early,
        // replace disposes each incoming upstream disposable as it arrives.
        observer.onSubscribe(resumeNextObserver);
        this.source.subscribe(resumeNextObserver);
    }
}
