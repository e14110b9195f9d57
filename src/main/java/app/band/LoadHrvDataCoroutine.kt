/*
 * Loads RMSSD rows with default search parameters and maps each one to an HrvRecord with an offset
 * timestamp.
 */
package app.band

import com.renrilin.ukprotocollibary.v2.JWHealthDataSearchParams
import java.time.Instant
import braceletdata.HrvRecord

fun loadHrvData(
    store: BandSdkInnerDbStoreImpl
): List<HrvRecord> {
    return store.dao
        .loadHRVRmssdDataList(JWHealthDataSearchParams())
        .map {
            val offset = store.dataMapper.timeProvider.getZoneOffset()
            HrvRecord(
                hrv = it.value,
                time = Instant
                    .ofEpochMilli(it.time)
                    .atOffset(offset)
            )
        }
}
