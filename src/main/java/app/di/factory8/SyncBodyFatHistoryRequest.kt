package app.di.factory8

import java.time.LocalDate

data class SyncBodyFatHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val bodyFatData: ArrayList<BodyFatInfo>,
    val isHCReadAllowed: Boolean,
    val isHCWriteAllowed: Boolean
)
