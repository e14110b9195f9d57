/*
 * Keeps per-worker interval settings, keyed by worker tag, in a DataStore file. fetchBanner marks
 * a tag as initialized, fetchBannerForRange stores its delay and interval, and
 * fetchBannerForLocale removes it. toBanner reads one snapshot and maps it to
 * WorkerIntervalOverriderData. Each change goes through updateData, which applies it to the latest
 * stored value.
 */
package com.jalvivo.obvibex.zennofen.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import debugpanelstore.WorkerIntervalFileProducer
import debugpanel4.WorkerTypeData
import debugpanel4.remove
import debugpanel4.setInitialized
import debugpanel4.update
import kotlinx.coroutines.flow.firstOrNull
import app.promo.data.PromoDataSource
import debugpanel.workerinterval.WorkerIntervalOverriderData

class WorkerIntervalDataStoreImpl(
    context: Context
) : PromoDataSource {

    /**
     * Starts from an empty map; the serializer falls back to this value when the file cannot be
     * read.
     */
    private val dataStore: DataStore<WorkerTypeData> = DataStoreFactory.create(
        serializer = WorkerIntervalSerializer(WorkerTypeData(emptyMap())),
        produceFile = WorkerIntervalFileProducer(context),
    )

    override suspend fun fetchBanner(workerTag: String) {
        dataStore.updateData { data ->
            data.setInitialized(workerTag)
        }
    }

    override suspend fun fetchBannerForRange(
        workerTag: String,
        delayMinutes: Long,
        intervalMinutes: Long
    ) {
        dataStore.updateData { data ->
            data.update(workerTag, delayMinutes, intervalMinutes)
        }
    }

    override suspend fun toBanner(): Map<String, WorkerIntervalOverriderData> {
        // Takes only the first emission, a one-time snapshot, and returns an empty map if the flow
        // ends without any value.
        return dataStore.data
            .firstOrNull()
            ?.workerIntervals
            ?.mapValues { (_, data) ->
                WorkerIntervalOverriderData(
                    intervalMinutes = data.intervalMinutes,
                    delayMinutes = data.delayMinutes,
                    isInitialized = data.isInitialized,
                )
            } ?: emptyMap()
    }

    override suspend fun fetchBannerForLocale(workerTag: String) {
        dataStore.updateData { data ->
            data.remove(workerTag)
        }
    }
}
