/*
 * Declares the operations the app can ask of a band: connecting, settings, goals, syncing data,
 * notifications and reset. Most are suspend functions returning an untyped Any?, so callers must
 * know each result's shape. The exceptions are getBandData, which is synchronous; syncTime, which
 * returns nothing; and updateRecord, which returns a BandRecord.
 */
package app.band

import app.bracelet.model.BandData
import app.bracelet.model.BandUserSettings
import app.bracelet.record.BandRecord
import app.bracelet.schedule.BandSchedule
import com.renrilin.ukprotocollibary.model.enums.DeviceLanguage
import com.renrilin.ukprotocollibary.model.enums.NotifyType

interface BandSdkStore {
    /**
     * Each setter takes the value to apply; what its Any? result carries is left to the
     * implementation.
     */
    suspend fun setWristRaiseEnabled(enabled: Boolean): Any?

    suspend fun setDoNotDisturbEnabled(enabled: Boolean): Any?

    suspend fun setStepGoal(goal: Int): Any?

    fun getBandData(): BandData

    suspend fun setLanguage(language: DeviceLanguage): Any?

    suspend fun requestBatteryLevel(): Any?

    suspend fun resetBand(): Any?

    suspend fun setHeartRateMonitoring(enabled: Boolean, interval: Int): Any?

    suspend fun readFirmwareVersion(): Any?

    suspend fun sendObviBexNotification(message: String): Any?

    suspend fun syncTime()

    /**
     * Takes the band's address as a plain string; the interface does no format check.
     */
    suspend fun connect(macAddress: String): Any?

    suspend fun allowNotifications(): Any?

    suspend fun readDeviceInfo(): Any?

    suspend fun setTwentyFourHourFormat(enabled: Boolean): Any?

    suspend fun setBrightness(level: Int): Any?

    suspend fun findBand(): Any?

    suspend fun disconnect(): Any?

    suspend fun unbindBand(): Any?

    suspend fun applyUserSettings(settings: BandUserSettings): Any?

    suspend fun setSchedule(schedule: BandSchedule): Any?

    suspend fun setSedentaryReminder(enabled: Boolean, interval: Int): Any?

    suspend fun setSleepGoal(goal: Int): Any?

    suspend fun syncSteps(): Any?

    suspend fun setCalorieGoal(goal: Int): Any?

    suspend fun syncSleep(): Any?

    suspend fun sendNotification(type: NotifyType, text: String): Any?

    suspend fun syncHeartRate(): Any?

    suspend fun updateRecord(record: BandRecord, value: Int): BandRecord

    suspend fun readSettings(): Any?

    suspend fun setAlarmTime(hour: Int, minute: Int): Any?
}
