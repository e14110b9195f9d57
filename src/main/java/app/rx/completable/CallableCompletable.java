/*
 * Runs the held callable synchronously on subscription, then signals completion, or the thrown
 * error, to the observer; the call's return value is dropped.
 */
package app.rx.completable;

import io.reactivex.exceptions.Exceptions;

import app.rx.RxPlugins;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import app.triggers.SendNotificationViewState;

import io.reactivex.internal.functions.Functions;

import rx.disposables.RunnableDisposable;

public final class CallableCompletable extends Completable {
  public final SendNotificationViewState callable;

  public CallableCompletable(SendNotificationViewState callable) {
    this.callable = callable;
  }

  @Override
  public final void subscribeActual(CompletableObserver observer) {
    RunnableDisposable disposable = new RunnableDisposable(Functions.b);
    // The observer gets the disposable before the call runs, so it can dispose while the call is
    // still in progress.
    observer.onSubscribe(disposable);
    try {
      this.callable.call();
    } catch (Throwable th) {
      Exceptions.throwIfFatal(th);
      // A disposed observer no longer takes signals, so the error goes to the global RxPlugins
      // handler and completion is skipped the same way below.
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
