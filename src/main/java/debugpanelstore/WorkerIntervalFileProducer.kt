package debugpanelstore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/** The file of the debug worker interval overrides' data store. */
class WorkerIntervalFileProducer(
    private val context: Context,
) : () -> File {
    override fun invoke(): File = context.dataStoreFile(WORKER_INTERVAL_STORE_FILE)

    private companion object {
        const val WORKER_INTERVAL_STORE_FILE = "worker_interval_overrides"
    }
}
