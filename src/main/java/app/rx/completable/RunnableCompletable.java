/*
 * Runs the held Action synchronously on subscription, then completes the observer or passes on the
 * error the action threw.
 */
package app.rx.completable;

import io.reactivex.exceptions.Exceptions;

import app.rx.RxPlugins;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

import io.reactivex.internal.functions.Functions;

import rx.disposables.RunnableDisposable;

public final class RunnableCompletable extends Completable {
  public final Action action;

  public RunnableCompletable(Action action) {
    this.action = action;
  }

  @Override
  public final void subscribeActual(CompletableObserver observer) {
    RunnableDisposable disposable = new RunnableDisposable(Functions.b);
    observer.onSubscribe(disposable);
    try {
      this.action.run();
    } catch (Throwable th) {
      Exceptions.throwIfFatal(th);
      // If the observer disposed during run(), the error goes to the global RxPlugins handler
      // instead, and completion below is skipped the same way.
      if (disposable.isDisposed()) {
        RxPlugins.onError(th);
      } else {
        observer.onError(th);
      }
      return;
    }
    if (disposable.isDisposed()) {
      return;
    }
    observer.onComplete();
  }
}
