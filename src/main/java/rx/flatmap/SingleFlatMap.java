/*
 * Observable that waits for one value from a Single, maps it to an ObservableSource, and relays
 * that source's events downstream. A single FlatMapObserver observes both stages. It first
 * subscribes to the Single, then on success subscribes itself to the mapped source, keeping the
 * current upstream Disposable in its own atomic reference. Disposing it cancels whichever stage is
 * active.
 */
package rx.flatmap;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

public final class SingleFlatMap<T, R> extends Observable<R> {

    public final Single source;
    public final Function mapper;

    public SingleFlatMap(Single source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        FlatMapObserver<T, R> parent = new FlatMapObserver<>(observer, this.mapper);
        // Downstream receives its Disposable before the Single is subscribed, so it can dispose
        // while the Single is still pending.
        observer.onSubscribe(parent);
        this.source.subscribe(parent);
    }

    /**
     * Extends AtomicReference so the active upstream Disposable is kept on the observer itself:
     * first the Single's, later the mapped source's.
     */
    public static final class FlatMapObserver<T, R>
            extends AtomicReference<Disposable>
            implements Observer<R>, SingleObserver<T>, Disposable {

        public final Observer<? super R> downstream;
        public final Function<? super T, ? extends ObservableSource<? extends R>> mapper;

        public FlatMapObserver(Observer child, Function mapper) {
            this.downstream = child;
            this.mapper = mapper;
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
        public final void onError(Throwable e) {
            // Errors from both the Single and the mapped source arrive here, because this one
            // observer serves both stages.
            this.downstream.onError(e);
        }

        @Override
        public final void onNext(R t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // replace stores the new upstream without disposing the previous one, and the Single
            // has already delivered its value by the time the inner source subscribes. If this
            // observer was already disposed, the incoming Disposable is disposed at once.
            DisposableHelper.replace(this, disposable);
        }

        @Override
        public final void onSuccess(T t) {
            ObservableSource p;
            try {
                Object pu = this.mapper.apply(t);
                // A null mapping result becomes a NullPointerException with this message, which
                // the catch below routes to onError.
                ObjectHelper.requireNonNull(pu,"The mapper returned a null Publisher");
                p = (ObservableSource)pu;
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown rather than passed
                // downstream; all other failures end the stream through onError.
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(ex);
                return;
            }
            // The same observer subscribes to the inner source, so that source's onNext, onError
            // and onComplete reach downstream directly.
            p.subscribe(this);
        }
    }
}
