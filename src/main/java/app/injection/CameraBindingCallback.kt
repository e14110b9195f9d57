/*
 * Depending on which constructor built it, an instance is either a camera initialization callback
 * or a members injector for WeightLoggingDialogFragment. On success the callback stores the
 * captured CameraX and a resolved context on the CameraRepository. On failure it runs a CameraTask
 * on the main thread, then records a shutdown future and clears the repository's state. The
 * injector fills three fragment fields from an AppComponent. Each method casts the untyped fields
 * to the types its own constructor stored, so it must only be called on an instance built by that
 * constructor.
 */
package app.injection

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.camera.core.CameraX
import androidx.camera.core.impl.utils.InterruptedRuntimeException
import camera.CameraRepository
import checks.Checks
import com.jalvivo.obvibex.usercommon.sections.weight.WeightLoggingDialogFragment
import dagger.android.AndroidInjector
import dagger.internal.DoubleCheck
import com.google.common.util.concurrent.FutureCallback
import futures.ImmediateFuture
import imagezoom.ImageZoomStrategy
import imagezoom.ImageZoomStrategyFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import tasks.CameraTask
import utils.ContextUtil
import utils.LatchRunnable
import utils.Threads
import app.weight2.LoginPresenterFactory
import app.weight2.SingletonFactory

// Serves both as the members injector of WeightLoggingDialogFragment and as the callback
// of a camera initialization future; the fields hold the state of whichever role was constructed.
class CameraBindingCallback : AndroidInjector<WeightLoggingDialogFragment>, FutureCallback<Void?> {
    /**
     * Holds either a CameraRepository, CameraX and Context, or an AppComponent, a memoizing zoom
     * provider and a LoginPresenterFactory.
     */
    val owner: Any
    val dependency: Any
    val payload: Any

    constructor(cameraRepository: CameraRepository, cameraX: CameraX, context: Context) {
        owner = cameraRepository
        dependency = cameraX
        payload = context
    }

    constructor(component: AppComponent, strategy: ImageZoomStrategy) {
        owner = component
        // DoubleCheck makes the factory's instance be created once. The same provider goes to both
        // dependency and the presenter factory, so they share it.
        val zoomProvider = DoubleCheck.provider(ImageZoomStrategyFactory(strategy))
        dependency = zoomProvider
        val reusableScope = component.reusableScope
        val loggerProvider = component.loggerProvider
        val schedulerProvider = component.actionDispatcherProvider
        val userProvider = component.userProvider
        // Built once here, so every fragment injected through this instance receives the same
        // LoginPresenterFactory.
        payload = LoginPresenterFactory(reusableScope, loggerProvider, schedulerProvider, userProvider, zoomProvider)
    }

    override fun inject(instance: WeightLoggingDialogFragment) {
        injectPresenterFactory(instance)
        injectConnectivityProvider(instance)
        injectSingletonFactory(instance)
    }

    override fun onFailure(t: Throwable) {
        val cameraRepository = owner as CameraRepository
        val task = CameraTask(1, cameraRepository)
        // On the main thread the task runs inline. Posting and then awaiting from the main thread
        // would block the very thread that must run the task.
        if (Threads.isMainThread()) {
            task.run()
        } else {
            // Run the task on the main thread and wait for it to finish.
            val latch = CountDownLatch(1)
            // post returns false when the main looper cannot accept the runnable, and checkState
            // then throws instead of waiting the full timeout.
            Checks.checkState(
                "Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(LatchRunnable(task, latch))
            )
            try {
                // Waits at most 30000 ms, which is 30 s. A timeout becomes IllegalStateException,
                // and an interrupt is rethrown unchecked.
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw IllegalStateException("Timeout to wait main thread execution")
                }
            } catch (e: InterruptedException) {
                throw InterruptedRuntimeException(e)
            }
        }
        val cameraX = cameraRepository.cameraX
        // Without a stored CameraX, an already completed empty future is recorded, so
        // shutdownFuture is set on every failure.
        val shutdownFuture = if (cameraX != null) {
            cameraX.b()
        } else {
            ImmediateFuture.Completed.EMPTY
        }
        // The init future, shutdown future and both entry collections change together under the
        // repository lock, so code holding that lock sees them consistently.
        synchronized(cameraRepository.lock) {
            cameraRepository.initFuture = null
            cameraRepository.shutdownFuture = shutdownFuture
            cameraRepository.cameraEntries.clear()
            cameraRepository.cameraInfoEntries.clear()
        }
        cameraRepository.cameraX = null
        cameraRepository.context = null
    }

    override fun onSuccess(result: Void?) {
        val cameraRepository = owner as CameraRepository
        cameraRepository.cameraX = dependency as CameraX
        cameraRepository.context = ContextUtil.resolveContext(payload as Context)
    }

    private fun injectPresenterFactory(instance: WeightLoggingDialogFragment) {
        instance.presenterFactory = payload as LoginPresenterFactory
    }

    private fun injectConnectivityProvider(instance: WeightLoggingDialogFragment) {
        // The provider is queried on every inject call rather than once at construction.
        instance.connectivityProvider = (owner as AppComponent).connectivityProvider2.get()
    }

    private fun injectSingletonFactory(instance: WeightLoggingDialogFragment) {
        instance.singletonFactory = SingletonFactory.Holder.instance
    }
}
