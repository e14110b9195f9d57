/*
 * Converts the stored scale measurement message between JSON and the model for DataStore, using
 * Gson with adapters for LocalDateTime and LocalDate. A missing file yields the default value
 * null, and writing null stores a JSON null, so absent and cleared data both read back as null.
 */
package com.jalvivo.obvibex.datapremiumpack.repository.store

import androidx.datastore.core.Serializer
import com.jalvivo.obvibex.datacore.serializers.LocalDateAdapter
import com.jalvivo.obvibex.datacore.serializers.LocalDateTimeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scale.ScaleMeasurementMessageModel
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.time.LocalDate
import java.time.LocalDateTime

class MeasurementSerializer : Serializer<ScaleMeasurementMessageModel?> {

    private val gson = GsonBuilder()
        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
        .create()

    private val type = object : TypeToken<ScaleMeasurementMessageModel?>() {}.type

    override val defaultValue: ScaleMeasurementMessageModel?
        get() = null

    // Unreadable or broken data is reported and read as no value.
    override suspend fun readFrom(input: InputStream): ScaleMeasurementMessageModel? {
        try {
            // Probes the stream before parsing; if even this throws, reading stops with null.
            input.available()
        } catch (e: Exception) {
            println(e)
            return null
        }

        return try {
            InputStreamReader(input).use {
                // Gson returns null for an empty stream, so an empty file also reads as no value.
                gson.fromJson(it, type)
            }
        } catch (e: Exception) {
            println(e)
            null
        }
    }

    override suspend fun writeTo(
        t: ScaleMeasurementMessageModel?,
        output: OutputStream,
    ) = withContext(Dispatchers.IO) {
        OutputStreamWriter(output).use {
            gson.toJson(t, type, it)
        }
    }
}
