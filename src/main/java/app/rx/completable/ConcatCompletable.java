/*
 * Runs two Completables in sequence: the one in unused is subscribed at once, and next is
 * subscribed only after it completes. An error from either goes straight downstream.
 * ConcatObserver is the single Disposable the downstream sees, and it stores whichever upstream
 * disposable is current, so disposing it stops whichever source is running.
 */
package app.rx.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import rx.disposables.Disposable;

public final class ConcatCompletable extends Completable {
  public final Completable unused;
  public final Completable next;

  public ConcatCompletable(Completable first, Completable second) {
    this.unused = first;
    this.next = second;
  }

  @Override
  public final void subscribeActual(CompletableObserver observer) {
    ConcatObserver concatObserver = new ConcatObserver(observer, this.next);
    this.unused.subscribe(concatObserver);
  }

  public static final class ConcatObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    public final CompletableObserver downstream;
    public final CompletableSource source;

    public ConcatObserver(CompletableObserver observer, Completable source) {
      this.downstream = observer;
      this.source = source;
    }

    @Override
    public final void dispose() {
      DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
      InnerObserver innerObserver = new InnerObserver(this, this.downstream);
      this.source.subscribe(innerObserver);
    }

    @Override
    public final void onError(Throwable th) {
      this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
      // setOnce keeps only the first upstream, so downstream gets onSubscribe exactly once; the
      // second source's disposable comes in through replace instead.
      if (DisposableHelper.setOnce(this, disposable)) {
        this.downstream.onSubscribe(this);
      }
    }
  }

  public static final class InnerObserver implements CompletableObserver {
    public final CompletableObserver actual;
    public final ConcatObserver parent;

    public InnerObserver(ConcatObserver concatObserver, CompletableObserver observer) {
      this.parent = concatObserver;
      this.actual = observer;
    }

    @Override
    public final void onComplete() {
      this.actual.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
      this.actual.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
      // replace swaps in the second source's disposable without disposing the finished first one;
      // if the parent was already disposed, the new one is disposed at once.
      DisposableHelper.replace(this.parent, disposable);
    }
  }
}
