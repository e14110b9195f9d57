/*
 * Writes a text string to a new, timestamped file on the IO dispatcher and then reports the file
 * path on the main thread. createFileAndWrite builds the name, prepares the folder and file, hands
 * the bytes to writeBytes and then calls the callback. The shared job field holds the most recent
 * write and is cleared by that write when it finishes.
 */
package com.norveto.ppscale.util

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileUtilsKotlin {

    /**
     * Overwritten by each call to createFileAndWrite, so earlier writes keep running but are no
     * longer reachable through this field.
     */
    var job: Job? = null

    /**
     * 创建文件夹及文件，并写入数据
     */
    fun createFileAndWrite(
        filePath: String,
        deviceName: String,
        address: String,
        content: String,
        callback: FileUtilCallBack?
    ) {
        job = CoroutineScope(Dispatchers.IO).launch {
            // The pattern uses underscores only, so the name has no colons or spaces, as in
            // "scale_AB12_" followed by the year, month, day, hour, minute and second.
            val formatter = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")
            val curDate = Date()
            val str = formatter.format(curDate)

            val simpleFileName = "${deviceName}_${address}_${str}.txt"

            val path = File(filePath)
            if (path.exists()) {
                path.delete()
            }
            path.mkdirs()
            val file = File("${filePath}${File.separator}${simpleFileName}")
            if (file.exists()) {
                file.delete()
            }
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // The result of writeBytes is not checked here, so the callback gets the path even
            // when the write failed.
            val bytes = content.toByteArray(charset = Charset.defaultCharset())
            writeBytes(file.path, bytes)

            withContext(Dispatchers.Main) {
                callback?.callBack(file.path)
            }

            // Cancels and clears only when the field still refers to this coroutine, so a newer
            // call's job is left alone.
            if (job === coroutineContext[Job]) {
                job?.cancel()
                job = null
            }
        }
    }

    /**
     * Creates or truncates the file, writes all the bytes and closes the stream through use; it
     * returns false and prints the exception on any failure.
     */
    fun writeBytes(filePath: String, data: ByteArray): Boolean {
        try {
            val out = FileOutputStream(filePath)
            out.use { it.write(data) }
            return true
        } catch (ex: Exception) {
            println(ex.toString())
            return false
        }
    }

}
