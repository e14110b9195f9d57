/*
 * Wraps a Completable and runs side-effect hooks around its subscription, completion, error and
 * disposal before passing each signal on. Only the onError consumer and the onComplete action come
 * from the caller; the constructor fills the other hooks with RxJava's no-op values.
 * DoOnLifecycleObserver sits between the source and the downstream, hands itself downstream as the
 * Disposable, and keeps the source's disposable in upstream. That field doubles as a state marker:
 * DISPOSED after a failed subscribe hook makes later terminal signals skip the downstream.
 */
package app.rx.completable;

import io.reactivex.exceptions.Exceptions;

import app.rx.RxPlugins;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

import rx.disposables.Disposable;

public final class DoOnLifecycleCompletable extends Completable {
    public final io.reactivex.functions.Action onAfterTerminate;
    public final io.reactivex.functions.Action onDispose;
    public final Action onComplete;
    public final Consumer<? super Throwable> onError;
    public final io.reactivex.functions.Consumer<? super Disposable> onSubscribe;
    public final io.reactivex.functions.Action onTerminate;
    public final Completable source;

    public final class DoOnLifecycleObserver implements CompletableObserver, Disposable {
        public final CompletableObserver downstream;
        public Disposable upstream;

        public DoOnLifecycleObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public final void dispose() {
            try {
                // Here and in the other hook calls below, getClass() only checks the field for
                // null; the held action is not invoked.
                DoOnLifecycleCompletable.this.onDispose.getClass();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxPlugins.onError(th);
            }
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            CompletableObserver observer = this.downstream;
            DoOnLifecycleCompletable doOnLifecycleCompletable = DoOnLifecycleCompletable.this;
            if (this.upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                // If onComplete throws, downstream gets that throwable as an error instead of
                // completion, and the after-terminate step is skipped.
                doOnLifecycleCompletable.onComplete.run();
                doOnLifecycleCompletable.onTerminate.getClass();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                observer.onError(th);
                return;
            }
            observer.onComplete();
            // This step runs after downstream has terminated, so a failure here can only go to the
            // global handler.
            try {
                doOnLifecycleCompletable.onAfterTerminate.getClass();
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                RxPlugins.onError(th2);
            }
        }

        @Override
        public final void onError(Throwable th) {
            DoOnLifecycleCompletable doOnLifecycleCompletable = DoOnLifecycleCompletable.this;
            // After a failed subscribe, downstream has already had an error, so a second one goes
            // to the global handler.
            if (this.upstream == DisposableHelper.DISPOSED) {
                RxPlugins.onError(th);
                return;
            }
            try {
                doOnLifecycleCompletable.onError.accept(th);
                doOnLifecycleCompletable.onTerminate.getClass();
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                // Example: the source fails with A and the onError consumer throws B; downstream
                // then receives CompositeException(A, B).
                th = new CompositeException(th, th2);
            }
            this.downstream.onError(th);
            try {
                doOnLifecycleCompletable.onAfterTerminate.getClass();
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                RxPlugins.onError(th2);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            CompletableObserver observer = this.downstream;
            try {
                DoOnLifecycleCompletable.this.onSubscribe.getClass();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                // On a failed subscribe hook, the source is disposed, upstream is marked DISPOSED,
                // and downstream gets onSubscribe plus onError from EmptyDisposable.error.
                disposable.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(th, observer);
                return;
            }
            // validate accepts the disposable only while upstream is still null; a second one is
            // disposed and rejected.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                observer.onSubscribe(this);
            }
        }
    }

    public DoOnLifecycleCompletable(Completable source, Consumer onError, Action onComplete) {
        this.source = source;
        this.onSubscribe = Functions.emptyConsumer();
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = Functions.EMPTY_ACTION;
        this.onAfterTerminate = Functions.EMPTY_ACTION;
        this.onDispose = Functions.EMPTY_ACTION;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        DoOnLifecycleObserver doOnLifecycleObserver = new DoOnLifecycleObserver(observer);
        this.source.subscribe(doOnLifecycleObserver);
    }
}
