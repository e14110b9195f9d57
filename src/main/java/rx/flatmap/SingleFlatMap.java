package rx.flatmap;

import io.reactivex.exceptions.Exceptions;

import app.triggers.FoodScoreViewStateMapperProvider;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

import pc2.h_2;
import pc2.i_2;
import pc2.k_2;
import pc2.l_2;
import pc2.m_2;

import rx.disposables.b_2;

import uc2.d_2;

/**
 * Single-to-observable flat map: the value from source is passed through mapper, and the events of
 * the returned inner source are forwarded downstream.
 */
public final class SingleFlatMap<T, R> extends k_2<R> {

    public final h_2 source;
    public final FoodScoreViewStateMapperProvider mapper;

    public SingleFlatMap(h_2 source, FoodScoreViewStateMapperProvider mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void b(m_2<? super R> observer) {
        // One object serves as both the outer and the inner observer, and as the downstream's
        // disposable.
        FlatMapObserver<T, R> parent = new FlatMapObserver<>(observer, this.mapper);
        // Downstream receives parent before source is subscribed, so it can dispose before any
        // upstream event arrives.
        observer.onSubscribe(parent);
        this.source.a(parent);
    }

    public static final class FlatMapObserver<T, R>
            extends AtomicReference<b_2>
            implements m_2<R>, i_2<T>, b_2 {

        public final m_2<? super R> downstream;
        public final d_2<? super T, ? extends l_2<? extends R>> mapper;

        public FlatMapObserver(m_2 child, FoodScoreViewStateMapperProvider mapper) {
            this.downstream = child;
            this.mapper = mapper;
        }

        @Override
        public final void dispose() {
            // Disposes whichever upstream disposable is held at that moment: the outer source's,
            // or the inner one's after the switch.
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onNext(R t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(b_2 disposable) {
            // Called first by source, then again by the inner source subscribed in onSuccess;
            // replace swaps in the new disposable without disposing the one it holds.
            DisposableHelper.replace(this, disposable);
        }

        @Override
        public final void onSuccess(T t) {
            l_2 p;
            try {
                Object pu = this.mapper.apply(t);
                // A null mapper result throws here and reaches downstream as onError through the
                // catch below.
                ObjectHelper.requireNonNull(pu,"The mapper returned a null Publisher");
                p = (l_2)pu;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(ex);
                // Returning keeps a failed mapping from subscribing to anything.
                return;
            }
            p.a(this);
        }
    }
}
