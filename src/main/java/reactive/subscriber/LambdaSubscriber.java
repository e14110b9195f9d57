/*
 * Adapts callbacks to an RxJava FlowableSubscriber and holds the upstream Subscription in the
 * AtomicReference it extends. onSubscribe stores the upstream once and runs the subscribe action,
 * and onNext hands each item to a DisplayConsumer. Terminal events swap in the CANCELLED marker so
 * that later signals are dropped or rerouted. Errors go to the library's default for a missing
 * handler, and the completion action is the library's empty action.
 */
package reactive.subscriber;

import io.reactivex.exceptions.Exceptions;

import app.common.components.DisplayConsumer;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper$RequestMax;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

import app.reactive2.Subscription;

import rx.disposables.Disposable;

public final class LambdaSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {
  public final DisplayConsumer onNextAction;

  public final Consumer<? super Throwable> onErrorAction;

  public final io.reactivex.functions.Action onCompleteAction;

  public final Consumer<? super Subscription> onSubscribeAction;

  public LambdaSubscriber(DisplayConsumer onNextAction, FlowableInternalHelper$RequestMax onSubscribeAction) {
    this.onNextAction = onNextAction;

    this.onErrorAction = Functions.ON_ERROR_MISSING;
    this.onCompleteAction = Functions.EMPTY_ACTION;
    this.onSubscribeAction = onSubscribeAction;
  }

  @Override
  public void onNext(T t) {
    // After cancel or a terminal event the reference holds CANCELLED, so late items are skipped.
    if (get() != SubscriptionHelper.CANCELLED) {
      try {
        onNextAction.accept(t);
      } catch (Throwable e) {
        // Fatal errors are rethrown first. Any other failure from the consumer cancels the
        // upstream and is then delivered through onError.
        Exceptions.throwIfFatal(e);
        get().cancel();
        onError(e);
      }
    }
  }

  @Override
  public void onError(Throwable t) {
    if (get() != SubscriptionHelper.CANCELLED) {
      // CANCELLED is set before the handler runs, so a re-entrant or later error takes the else
      // branch instead of calling the handler twice.
      lazySet(SubscriptionHelper.CANCELLED);
      try {
        onErrorAction.accept(t);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        // If the handler itself throws, the original error and the new one are reported together
        // in one CompositeException.
        RxJavaPlugins.onError(new CompositeException(t, e));
      }
    } else {
      // An error that arrives after termination or cancellation goes to the global RxJavaPlugins
      // handler.
      RxJavaPlugins.onError(t);
    }
  }

  @Override
  public void onComplete() {
    if (get() != SubscriptionHelper.CANCELLED) {
      lazySet(SubscriptionHelper.CANCELLED);
      try {
        onCompleteAction.getClass();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        RxJavaPlugins.onError(e);
      }
    }
  }

  @Override
  public void onSubscribe(Subscription s) {
    // setOnce stores only the first subscription, so the action below runs at most once per
    // subscriber.
    if (SubscriptionHelper.setOnce(this, s)) {
      try {
        // The action receives this subscriber, so any request it makes reaches the upstream
        // through request.
        onSubscribeAction.accept(this);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        // s is already stored, so cancelling it directly stops the upstream. onError then marks
        // CANCELLED and reports the failure.
        s.cancel();
        onError(e);
      }
    }
  }

  @Override
  public void request(long n) {
    get().request(n);
  }

  @Override
  public void cancel() {
    // SubscriptionHelper.cancel swaps in CANCELLED and cancels the stored upstream, so later
    // onNext calls are skipped.
    SubscriptionHelper.cancel(this);
  }

  /**
   * Disposing is the same as cancelling, which lets this subscriber be handled as a Disposable.
   */
  @Override
  public void dispose() {
    cancel();
  }

}
