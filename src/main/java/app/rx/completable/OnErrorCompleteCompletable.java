/*
 * Turns every error from the wrapped DoOnLifecycleCompletable into completion, so subscribers see
 * only onComplete unless the predicate check fails. The constructor fixes the predicate to
 * alwaysTrue. OnErrorCompleteObserver passes completion and the upstream disposable through
 * unchanged and keeps no state of its own.
 */
package app.rx.completable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.functions.Functions;

import rx.disposables.Disposable;

public final class OnErrorCompleteCompletable extends Completable {
    public final io.reactivex.functions.Predicate<? super Throwable> predicate;
    public final DoOnLifecycleCompletable source;

    public final class OnErrorCompleteObserver implements CompletableObserver {
        public final CompletableObserver downstream;

        public OnErrorCompleteObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            CompletableObserver observer = this.downstream;
            try {
                // only a null check of the predicate remains; every error completes
                OnErrorCompleteCompletable.this.predicate.getClass();
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                // Downstream gets both throwables together, with the upstream error first and the
                // check's failure second.
                observer.onError(new CompositeException(th, th2));
                return;
            }
            observer.onComplete();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // No wrapper is inserted, so disposing downstream disposes the source's own disposable
            // directly.
            this.downstream.onSubscribe(disposable);
        }
    }

    public OnErrorCompleteCompletable(DoOnLifecycleCompletable doOnLifecycleCompletable) {
        this.source = doOnLifecycleCompletable;
        this.predicate = Functions.alwaysTrue();
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        OnErrorCompleteObserver onErrorCompleteObserver = new OnErrorCompleteObserver(observer);
        this.source.subscribe(onErrorCompleteObserver);
    }
}
