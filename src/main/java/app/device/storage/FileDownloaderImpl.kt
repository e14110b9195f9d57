/*
 * Streams an HTTP download into a local file as a cold flow of whole percentages, with the
 * blocking work moved to the IO dispatcher. Each collection opens its own connection, copies the
 * body in 4 KB chunks, emits a percentage whenever it changes and then a final 100; failures other
 * than cancellation surface as IOException, and an assigned connection is disconnected on exit.
 */
package app.device.storage

import firmware.FirmwareUpdateProgress
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FileDownloaderImpl : FirmwareUpdateProgress {

    override fun downloadFile(
        url: String,
        localPath: String,
    ): Flow<Int> = flow {
        var connection: HttpURLConnection? = null
        try {
            val urlObject = URL(url)
            val urlConnection = urlObject.openConnection() as? HttpURLConnection
                ?: throw IOException("URL protocol not supported for HttpURLConnection: $url")

            urlConnection.apply {
                connectTimeout = 15_000 // 15s
                readTimeout = 30_000 // 30s
                connect()
            }
            connection = urlConnection

            // An unknown length comes back as -1 and is rejected along with zero, since the
            // percentage below divides by it.
            val totalSize = connection.contentLengthLong.takeIf { it > 0 }
                ?: throw IOException("Invalid content length for download: $url")

            connection.inputStream.use { inputStream ->
                var lastProgress = -1
                FileOutputStream(localPath).use { outputStream ->
                    var downloaded = 0L
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        downloaded += bytesRead
                        // Multiplying before dividing keeps Long precision: 2,048 of 8,192 bytes
                        // gives 204,800 / 8,192 = 25, and coerceIn caps the value at 100 if more
                        // bytes arrive than declared.
                        val progress = ((downloaded * 100) / totalSize).toInt().coerceIn(0, 100)

                        // Emit only if it changed
                        if (progress != lastProgress) {
                            emit(progress)
                            lastProgress = progress
                        }
                    }
                }
            }

            // Sent unconditionally, so collectors may receive 100 twice.
            emit(100)
        } catch (e: CancellationException) {
            // Rethrown as is, so that cancellation is not wrapped into an IOException by the next
            // catch.
            throw e
        } catch (e: Exception) {
            throw IOException("Failed to download file from $url: ${e.message}", e)
        } finally {
            connection?.disconnect()
        }
    }.flowOn(Dispatchers.IO)
}
