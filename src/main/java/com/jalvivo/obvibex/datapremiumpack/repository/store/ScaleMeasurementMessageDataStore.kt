/*
 * Keeps at most one scale measurement message in a DataStore file; the message is read as the
 * current value and is replaced or cleared whole.
 */
package com.jalvivo.obvibex.datapremiumpack.repository.store

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.flow.first
import scale.ScaleMeasurementMessageModel
import java.time.LocalDate
import java.time.LocalDateTime

class ScaleMeasurementMessageDataStore(
    private val context: Context,
) {
    /**
     * DataStore allows only one active instance per file in a process, so this class should not be
     * created twice at once.
     */
    private val dataStore =
        DataStoreFactory.create(
            serializer = MeasurementSerializer(),
            produceFile = { context.dataStoreFile("scale_measurement_message") },
        )

    suspend fun read() = dataStore.data.first()

    suspend fun clear() {
        dataStore.updateData {
            null
        }
    }

    suspend fun updateDateTime(
        dateTime: LocalDateTime,
        date: LocalDate,
    ) {
        dataStore.updateData { ScaleMeasurementMessageModel(dateTime, date) }
    }
}
