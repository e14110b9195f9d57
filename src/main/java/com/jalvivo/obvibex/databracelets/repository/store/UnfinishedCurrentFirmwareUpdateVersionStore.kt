/*
 * Persists, for each macAddress key, the firmware version and detail of an update that has not
 * finished, in a DataStore file that Gson writes as JSON. saveVersion and clear rewrite the whole
 * map through updateData, and loadVersion reads the current snapshot. The values are
 * UnfinishedFirmwareVersion objects, so the serializer needs UnfinishedVersionMapTypeToken to
 * rebuild them.
 */
package com.jalvivo.obvibex.databracelets.repository.store

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.jalvivo.obvibex.datacore.serializers.LocalDateAdapter
import com.jalvivo.obvibex.datacore.serializers.LocalDateTimeAdapter
import com.google.gson.GsonBuilder
import firmware2.UnfinishedFirmwareVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.LocalDateTime

internal class UnfinishedCurrentFirmwareUpdateVersionStore(private val context: Context) {

    /**
     * The empty map is the value used when the file does not yet exist or cannot be parsed.
     */
    private val dataStore = DataStoreFactory.create(
        produceFile = { context.dataStoreFile(UnfinishedCurrentFirmwareUpdateVersionStorage) },
        serializer = UnfinishedCurrentFirmwareUpdateVersionSerializer(mapOf()),
    )

    internal suspend fun saveVersion(macAddress: String, version: String, detail: String) {
        // Copies the current map and replaces any entry already held for macAddress, so only the
        // latest version per device is kept.
        dataStore.updateData { oldMap ->
            oldMap.toMutableMap().apply {
                put(
                    key = macAddress,
                    value = UnfinishedFirmwareVersion(
                        version = version,
                        detail = detail
                    )
                )
            }
        }
    }

    internal suspend fun loadVersion(macAddress: String): UnfinishedFirmwareVersion? {
        // Null when no version was saved for this key or after clear.
        return dataStore.data.firstOrNull()?.get(macAddress)
    }

    suspend fun clear() {
        dataStore.updateData {
            it.toMutableMap().apply {
                clear()
            }
        }
    }

    class UnfinishedCurrentFirmwareUpdateVersionSerializer(
        override val defaultValue: Map<String, UnfinishedFirmwareVersion>,
    ) : Serializer<Map<String, UnfinishedFirmwareVersion>> {

        /**
         * LocalDate and LocalDateTime values are handled by these adapters instead of by
         * reflection.
         */
        private val gson = run {
            val builder = GsonBuilder()
            builder.registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
            builder.registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
            builder.create()
        }

        private val type: Type = UnfinishedVersionMapTypeToken().type

        override fun readFrom(input: InputStream): Map<String, UnfinishedFirmwareVersion> {
            return try {
                val size = input.available()
                val reader = InputStreamReader(input)
                // Empty input makes Gson return null, giving defaultValue; malformed JSON also
                // falls back to it, and the next update then writes over the saved entries.
                reader.use { gson.fromJson(it, type) ?: defaultValue }
            } catch (e: Exception) {
                println(e)
                defaultValue
            }
        }

        override suspend fun writeTo(t: Map<String, UnfinishedFirmwareVersion>, output: OutputStream) {
            // Closing the writer flushes the JSON into the stream before the write returns.
            withContext(Dispatchers.IO) {
                @Suppress("BlockingMethodInNonBlockingContext")
                OutputStreamWriter(output).use {
                    gson.toJson(t, type, it)
                }
            }
        }
    }
}
