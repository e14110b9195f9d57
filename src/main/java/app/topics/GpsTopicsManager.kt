package app.topics

import app.fensatix.FensaTix
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {

    private val tag = GpsTopicsManager::class.java.toString()

    private val singleThreadExecutorLazy = lazy {
        Executors.newCachedThreadPool()
    }

    private val initialized = AtomicBoolean(false)

    /**
     * Does nothing when FensaTix.isTracked returns true; a throwable raised while setting the
     * flag is reported to FensaTix and not rethrown.
     */
    fun markInitialized() {
        if (FensaTix.isTracked(GpsTopicsManager::class.java)) {
            return
        }

        try {
            initialized.set(true)
        } catch (throwable: Throwable) {
            FensaTix.report(GpsTopicsManager::class.java, throwable)
        }
    }
}
