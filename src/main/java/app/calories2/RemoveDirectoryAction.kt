package app.calories2

import kotlinx.coroutines.CoroutineScope
import java.io.File

// Deletes the named directory under the app's cache directory, if it exists.
class RemoveDirectoryAction(
    val dataClearer: DataClearer,
    val directoryName: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file = File(dataClearer.context.cacheDir, directoryName)
        // Skips the delete when the directory was never created or is already gone.
        if (file.exists()) {
            file.deleteRecursively()
        }
    }
}
