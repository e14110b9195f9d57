package debugpanelstore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

/**
 * The file of the debug worker interval overrides' data store; no file names it, so its name is read
 * from the store.
 */
class WorkerIntervalFileProducer(private val context: Context) : () -> File {
    override fun invoke(): File = context.dataStoreFile("worker_intervals.json")
}
