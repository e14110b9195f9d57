/*
 * Creates directories, throwing IOException on failure, and deletes everything inside a directory
 * tree.
 */
package app.io.files

import java.io.File
import java.io.IOException

object FileUtils {

    @Throws(IOException::class)
    fun createDirectory(directory: File) {
        if (!directory.exists() && !directory.mkdirs()) {
            throw IOException("Could not create dir $directory")
        }
    }

    /**
     * Keeps the argument itself; a plain file yields null from listFiles, so nothing is deleted.
     */
    fun deleteRecursively(fileOrDirectory: File) {
        fileOrDirectory.listFiles()?.forEach { child ->
            if (child.isDirectory) {
                deleteRecursively(child)
            }
            child.delete()
        }
    }
}
