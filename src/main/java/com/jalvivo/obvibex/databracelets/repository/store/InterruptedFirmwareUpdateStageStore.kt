/*
 * Persists, for each macAddress key, the name of the firmware update stage last saved, so it can
 * be read back later. One DataStore holds a Map from key to stage name, written as JSON by the
 * nested Gson serializer. saveStage and clear rewrite the whole map through updateData, while
 * loadStage reads the current snapshot.
 */
package com.jalvivo.obvibex.databracelets.repository.store

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.jalvivo.obvibex.datacore.serializers.LocalDateAdapter
import com.jalvivo.obvibex.datacore.serializers.LocalDateTimeAdapter
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.google.gson.GsonBuilder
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

internal class InterruptedFirmwareUpdateStageStore(private val context: Context) {

    /**
     * Only one DataStore may be active per file in a process, so a second instance of this store
     * would break that rule.
     */
    private val dataStore = DataStoreFactory.create(
        produceFile = { context.dataStoreFile(InterruptedFirmwareUpdateStageStorage) },
        serializer = InterruptedFirmwareUpdateStageSerializer(mapOf()),
    )

    internal suspend fun saveStage(stage: FirmwareUpdatingStage, macAddress: String) {
        // The map is copied because DataStore values must stay immutable; saving again for the
        // same macAddress replaces the earlier stage.
        dataStore.updateData { oldMap ->
            oldMap.toMutableMap().apply {
                put(key = macAddress, value = stage.name)
            }
        }
    }

    internal suspend fun loadStage(macAddress: String): FirmwareUpdatingStage? {
        // A missing key gives null; a stored name goes back through valueOf, which throws if it
        // matches no stage.
        return dataStore.data.firstOrNull()?.get(macAddress)?.let(FirmwareUpdatingStage::valueOf)
    }

    suspend fun clear() {
        // Writes an empty map instead of deleting the file, which drops the stages of every
        // device.
        dataStore.updateData {
            it.toMutableMap().apply {
                clear()
            }
        }
    }

    class InterruptedFirmwareUpdateStageSerializer(override val defaultValue: Map<String, String>) :
        Serializer<Map<String, String>> {

        private val gson = run {
            val builder = GsonBuilder()
            builder.registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
            builder.registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
            builder.create()
        }

        private val type: Type = InterruptedStageMapTypeToken().type

        /**
         * Gson returns null for empty input, so a new file yields defaultValue; any parse error
         * also yields defaultValue.
         */
        override suspend fun readFrom(input: InputStream): Map<String, String> {
            return try {
                val size = input.available()
                val reader =
                    InputStreamReader(input)
                reader.use { gson.fromJson(it, type) ?: defaultValue }
            } catch (e: Exception) {
                println(e)
                defaultValue
            }
        }

        override suspend fun writeTo(t: Map<String, String>, output: OutputStream) {
            withContext(Dispatchers.IO) {
                @Suppress("BlockingMethodInNonBlockingContext")
                OutputStreamWriter(output).use {
                    gson.toJson(t, type, it)
                }
            }
        }
    }
}
