/*
 * Reads and writes the worker-interval DataStore data as Gson JSON. Any read failure is printed
 * and turned into defaultValue, so stored data that cannot be parsed reads like empty data. Writes
 * run on the IO dispatcher.
 */
package com.jalvivo.obvibex.zennofen.store

import androidx.datastore.core.Serializer
import com.jalvivo.obvibex.datacore.serializers.LocalDateAdapter
import com.jalvivo.obvibex.datacore.serializers.LocalDateTimeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import debugpanel4.WorkerTypeData
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.time.LocalDate
import java.time.LocalDateTime

internal class WorkerIntervalSerializer(
    override val defaultValue: WorkerTypeData
) : Serializer<WorkerTypeData> {

    /**
     * Adds adapters for LocalDateTime and LocalDate.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .create()

    /**
     * The TypeToken keeps the full WorkerTypeData type for both fromJson and toJson.
     */
    private val type = object : TypeToken<WorkerTypeData>() {}.type

    override suspend fun readFrom(input: InputStream): WorkerTypeData {
        try {
            // This probe checks the stream; if it throws, reading stops and the default is
            // returned.
            input.available()
        } catch (exception: Exception) {
            println(exception)
            return defaultValue
        }
        return try {
            // Gson gives null for an empty stream, so an empty file also yields defaultValue.
            InputStreamReader(input).use { reader ->
                gson.fromJson<WorkerTypeData>(reader, type) ?: defaultValue
            }
        } catch (exception: Exception) {
            // A parse error returns the default instead of failing the read.
            println(exception)
            return defaultValue
        }
    }

    override suspend fun writeTo(t: WorkerTypeData, output: OutputStream) {
        withContext(context = Dispatchers.IO) {
            // Closing the writer through use flushes its buffered characters into output.
            OutputStreamWriter(output).use { writer ->
                gson.toJson(t, type, writer)
            }
        }
    }
}
