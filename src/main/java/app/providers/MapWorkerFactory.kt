package app.providers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.worker3.WorkerProvider
import javax.inject.Provider
import timber.log.Timber
import androidx.work.WorkerFactory

/**
 * Creates workers through suppliers stored in workerFactories, keyed by worker class.
 */
class MapWorkerFactory(
    val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerProvider>>,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val workerClass = try {
            Class.forName(workerClassName)
        } catch (e: ClassNotFoundException) { // invalid worker class name
            // An unknown class name yields null instead of throwing.
            return null
        }
        val entry = workerFactories
            .entries
            .find { (k, _) ->
                val factoryClass = k
                // A key matches when it is workerClass or a subtype of it, and workerClass's
                // package name contains "obvibex"; the first match in map order wins.
                workerClass.isAssignableFrom(factoryClass) && workerClass.`package`?.name?.contains("obvibex") == true
            }

        val v = entry?.value
        // A missing entry makes requireNotNull throw; that and any supplier failure are logged and
        // turned into null.
        return runCatching {
            requireNotNull(v).get()
                .createWorker(appContext, workerParameters)
        }
            .onFailure {
                Timber.e(it, "Unable instantiate worker for class: $workerClassName")
            }
            .getOrNull()
    }

}
