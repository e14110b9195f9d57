/*
 * Writes the global state as JSON to a fixed file under the app cache directory and returns that
 * file. The directory is created on the calling thread. Serializing and writing then run on the IO
 * dispatcher, and the exclusion strategy's recorded field names are emptied after each
 * serialization.
 */
package debugpanel3

import android.content.Context
import app.chat.factory.GlobalState
import logging.Logger2
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SnapshotCreator constructor(
    private val gson: Gson,
    private val superClassFieldExcludeStrategy: SuperClassFieldExcludeStrategy,
) {

    suspend fun saveStateSnapshot(context: Context, state: GlobalState): File {
        val dir = File(context.cacheDir, STATE_SNAPSHOTS_DIR)
        if (!dir.mkdir()) {
            Logger2.error("Couldn't create a subdirectory with name: $STATE_SNAPSHOTS_DIR!")
        }
        val file = File(dir, STATE_SNAPSHOT_FILE)
        return withContext(Dispatchers.IO) {
            val json = gson.toJson(state)
            // The strategy keeps adding names while toJson runs, so clearing the set here keeps
            // one snapshot's names from carrying into the next.
            superClassFieldExcludeStrategy.excludedFields.clear()
            val stream = FileOutputStream(file)
            stream.use {
                it.write(json.toByteArray())
            }
            return@withContext file
        }
    }

    private companion object {
        const val STATE_SNAPSHOTS_DIR = "state_snapshots"
        const val STATE_SNAPSHOT_FILE = "StateSnapshot.json"
    }
}
