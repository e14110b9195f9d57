/*
 * Completes every subscriber at once and does no work: EmptyDisposable.complete hands over a no-op
 * disposable, then calls onComplete, and INSTANCE is the shared instance.
 */
package app.rx.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyCompletable extends Completable {
  public static final EmptyCompletable INSTANCE = new EmptyCompletable();

  @Override
  public final void subscribeActual(CompletableObserver observer) {
    EmptyDisposable.complete(observer);
  }
}
