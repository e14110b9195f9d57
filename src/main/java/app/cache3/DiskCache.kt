/*
 * Declares a string-keyed disk cache contract that hands out DiskCache2 snapshots and editors,
 * plus a builder that sizes the cache from its volume. A snapshot exposes separate metadata and
 * data file paths and can open an editor on its entry. build() needs directory set first; it then
 * derives the size limit and passes it to DiskCache2 with the file system and the IO dispatcher.
 */
package app.cache3

import android.os.StatFs
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path

interface DiskCache {

    @Throws(IOException::class)
    fun get(key: String): DiskCache2.Snapshot?

    @Throws(IOException::class)
    fun edit(key: String): DiskCache2.Editor?

    val fileSystem: FileSystem

    interface Snapshot : Closeable {

        fun getMetadataFile(): Path

        fun getDataFile(): Path

        @Throws(IOException::class)
        fun edit(): DiskCache2.Editor?
    }

    /**
     * Builder for DiskCache2
     */
    class Builder {

        var directory: Path? = null

        val maxSizeFraction = 0.02 // 2%

        val minSize: Long = 10 * 1024 * 1024L // 10MB

        val maxSize: Long = 250 * 1024 * 1024L // 250MB

        val fileSystem: FileSystem = FileSystem.SYSTEM

        val taskRunner = Dispatchers.IO

        fun build(): DiskCache2 {
            // directory
            val directory = directory ?: throw IllegalStateException("directory == null")

            // max size
            var maxSize = 0L
            if (maxSizeFraction > 0.0) {
                try{
                    // mkdir creates only the last path level, so StatFs has an existing path to
                    // query.
                    val fs = directory.toFile().apply {
                        mkdir()
                    }
                    val stats = StatFs(fs.absolutePath)
                    // Uses the volume's total size, not its free space. Example: 0.02 of a 64 GB
                    // volume is about 1.28 GB, clamped down to 250MB; 0.02 of 256 MB is about 5
                    // MB, raised to 10MB.
                    maxSize = (maxSizeFraction * stats.blockCountLong * stats.blockSizeLong).toLong()
                        .coerceIn(minSize, this.maxSize)

                } catch (e: Exception) {
                    // Any failure to create or query the directory falls back to the 10MB minimum
                    // instead of failing the build.
                    maxSize = minSize
                }
            }

            return DiskCache2(
                maxSize,
                fileSystem,
                directory,
                taskRunner
            )
        }
    }
}
