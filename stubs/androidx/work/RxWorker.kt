package androidx.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Stand-in for the RxJava 2 worker of androidx.work:work-rxjava2, which the registry does not
 * serve: a ListenableWorker whose work is the Single that createWork() returns. startWork()
 * subscribes it on the worker's background executor and completes the future with its result,
 * or with its error; stopping the work disposes the subscription.
 */
abstract class RxWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    @Volatile
    private var subscription: Disposable? = null

    abstract fun createWork(): Single<Result>

    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            subscription = createWork()
                .subscribeOn(Schedulers.from(backgroundExecutor))
                .subscribe({ result -> completer.set(result) }, { error -> completer.setException(error) })
            "RxWorker ${javaClass.simpleName}"
        }

    override fun onStopped() {
        subscription?.dispose()
    }
}
