/*
 * Base for RxJava subscribers that sit between an upstream and a downstream and can fuse queues.
 * onSubscribe stores the upstream, keeps it as a QueueSubscription when it is one, and then offers
 * itself to the downstream as the subscription. Requests, cancel, isEmpty and clear pass straight
 * to the upstream or its queue. onError and onComplete forward a terminal event at most once,
 * guarded by done. Subclasses supply onNext and poll.
 */
package reactive.subscriber;

import io.reactivex.internal.fuseable.QueueSubscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import app.reactive2.Subscriber;
import app.reactive2.Subscription;

public abstract class BasicFuseableSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {

  public final Subscriber<? super R> downstream;

  public Subscription upstream;

  public QueueSubscription<T> queue;

  public boolean done;

  public int fusionMode;

  public BasicFuseableSubscriber(Subscriber<? super R> actual) {
    this.downstream = actual;
  }

  @Override
  public final void onSubscribe(Subscription s) {
    // validate returns false when an upstream is already set, so only the first subscription is
    // stored and passed on.
    if (SubscriptionHelper.validate(this.upstream, s)) {
      this.upstream = s;
      if (s instanceof QueueSubscription) {
        this.queue = (QueueSubscription<T>) s;
      }
      // The downstream receives this object rather than the raw upstream, so its requests and
      // fusion calls go through the overrides here.
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onError(Throwable t) {
    // A terminal event has already gone downstream, so a late error is sent to
    // RxJavaPlugins.onError and not forwarded again.
    if (done) {
      RxJavaPlugins.onError(t);
      return;
    }
    done = true;
    downstream.onError(t);
  }

  @Override
  public void onComplete() {
    if (done) {
      return;
    }
    done = true;
    downstream.onComplete();
  }

  @Override
  public final void request(long n) {
    upstream.request(n);
  }

  @Override
  public final void cancel() {
    upstream.cancel();
  }

  @Override
  public final boolean isEmpty() {
    // Precondition: onSubscribe received a QueueSubscription. Otherwise queue stays null.
    return queue.isEmpty();
  }

  @Override
  public final void clear() {
    queue.clear();
  }

  @Override
  public final boolean offer(R r) {
    // Items only come from upstream and are never pushed in through offer, so this always throws.
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public int requestFusion(int mode) {
    QueueSubscription<T> qs = this.queue;
    // fusion across a boundary (flag 4) is never forwarded upstream; 0 means no fusion
    if (qs != null && (mode & 4) == 0) {
      int m = qs.requestFusion(mode);
      // Only a granted, nonzero mode is recorded. If the upstream answers 0, fusionMode keeps its
      // earlier value.
      if (m != 0) {
        this.fusionMode = m;
      }
      return m;
    }
    return 0;
  }
}
