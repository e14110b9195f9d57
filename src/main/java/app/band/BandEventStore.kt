/*
 * Turns callbacks from the wristband SDK into values the rest of the app can collect. The
 * constructor registers one callback object with the given manager. Each override maps its
 * arguments to a BraceletEvent, and most of them also log the call. Most results go to the shared
 * events flow, while charge status goes to the state flow, which keeps only the latest value.
 * Packets that carry dates are turned into LocalDate values and wrapped in DailyMetrics before
 * they are emitted.
 */
package app.band

import app.bracelet.model.DailyMetrics
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.WristbandManagerCallback
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerBeginPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerDeviceInfoPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerRateListPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerSitPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerSleepPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerStepPacket
import com.renrilin.ukprotocollibary.applicationlayer.ApplicationLayerTodaySumSportPacket
import com.renrilin.ukprotocollibary.v2.entity.JWHRVRmssdInfo
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class BandEventStore(
    wristbandManager: WristbandManager
) {
    /**
     * A hot stream with no replay. An event emitted while nobody is collecting is not kept. When
     * five events are already waiting for a slow collector, tryEmit returns false instead of
     * suspending, and the handlers below ignore that result.
     */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 5)

    /**
     * Holds only the most recent charge status. It stays null until the band reports one, and
     * setting an equal value again does not notify collectors.
     */
    val state = MutableStateFlow<Any?>(null)

    init {
        // Registration happens in the constructor, so callbacks can fire before any caller has
        // started collecting, and events emitted then are not kept.
        wristbandManager.registerCallback(object : WristbandManagerCallback() {
            override fun onBatteryChange(batteryLevel: Int) {
                super.onBatteryChange(batteryLevel)
                // Timber.tag applies only to the next log call, which is why every handler sets
                // the tag again before it logs.
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onBatteryChange [$batteryLevel]")
                events.tryEmit(BraceletEvent.BatteryChanged(batteryLevel))
            }

            override fun onBatteryRead(batteryLevel: Int) {
                super.onBatteryRead(batteryLevel)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onBatteryRead [$batteryLevel]")
                // A battery read and a battery change notification produce the same event, so
                // collectors cannot tell them apart.
                events.tryEmit(BraceletEvent.BatteryChanged(batteryLevel))
            }

            override fun onBondDeviceConfirm() {
                super.onBondDeviceConfirm()
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onBondDeviceConfirm")
            }

            override fun onBondDeviceFail() {
                super.onBondDeviceFail()
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onBondDeviceFail")
                events.tryEmit(BraceletEvent.Failure.FailedState)
            }

            // Only logged: unlike a bond failure, a timeout emits no event.
            override fun onBondDeviceTimeout() {
                super.onBondDeviceTimeout()
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onBondDeviceTimeout")
            }

            override fun onChargeStatus(chargeState: Int) {
                super.onChargeStatus(chargeState)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onChargeStatus [$chargeState]")

                // Code 1 maps to charging and 2 maps to charged; any other value, such as 0 or -1,
                // is treated as not charging.
                val value = when (chargeState) {
                    1 -> BraceletEvent.ChargeStatus2.ChargingState
                    2 -> BraceletEvent.ChargeStatus2.ChargedState
                    else -> BraceletEvent.ChargeStatus2.NotChargingState
                }
                // Charge status is stored as state rather than emitted as an event, so a collector
                // that starts late still sees the last value.
                state.value = value
            }

            override fun onConnectionStateChange(connectionState: Boolean) {
                super.onConnectionStateChange(connectionState)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onConnectionStateChange [$connectionState]")
                events.tryEmit(BraceletEvent.ConnectionChanged(connectionState))
            }

            override fun onDeviceInfo(deviceInfoPacket: ApplicationLayerDeviceInfoPacket?) {
                super.onDeviceInfo(deviceInfoPacket)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onDeviceInfo, firmware: [${deviceInfoPacket?.versionName ?: ""}]")
                // A null packet and a null version name both become an empty string, so collectors
                // always receive a non-null version.
                events.tryEmit(BraceletEvent.FirmwareVersionReceived(deviceInfoPacket?.versionName ?: ""))
            }

            override fun onEndCall() {
                super.onEndCall()
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onEndCall")
                events.tryEmit(BraceletEvent.SessionEnd.EndedState)
            }

            override fun onError(errorCode: Int) {
                super.onError(errorCode)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onError [$errorCode]")
                // Codes 2 and 101 become a failed operation result that carries the code; every
                // other code, such as 5, becomes a generic error.
                when (errorCode) {
                    2, 101 -> {
                        events.tryEmit(BraceletEvent.OperationResult.FailedResult(errorCode))
                    }
                    else -> {
                        events.tryEmit(BraceletEvent.GenericError(errorCode))
                    }
                }
            }

            override fun onLoginStateChange(errorCode: Int) {
                super.onLoginStateChange(errorCode)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onLoginStateChange [$errorCode]")

                // Only code 3 counts as success. Any other code is logged and emits nothing, so no
                // failure event comes from this handler.
                if (errorCode == 3) {
                    events.tryEmit(BraceletEvent.OperationResult.SucceedResult)
                }
            }

            override fun onLongSitSettingReceive(
                sitPacket: ApplicationLayerSitPacket?,
            ) {
                super.onLongSitSettingReceive(sitPacket)
                // A null packet is ignored without logging. Otherwise the five settings are passed
                // in this order: enable, notify time, start time, stop time, threshold.
                sitPacket?.let {
                    events.tryEmit(BraceletEvent.SedentaryReminderConfigReceived(it.getmEnable(), it.getmNotifyTime(), it.getmStartNotifyTime(), it.getmStopNotifyTime(), it.getmThreshold()))
                }
            }

            override fun onRateList(rateListPacket: ApplicationLayerRateListPacket?) {
                super.onRateList(rateListPacket)
                rateListPacket?.let {
                    try {
                        // The band reports years as an offset from 2000.
                        val bpmDaily = it.rateList.map { rateItem -> LocalDate.of(rateItem.year + 2000, rateItem.month, rateItem.day) }
                        val daily = DailyMetrics.BpmDaily(bpmDaily)
                        events.tryEmit(BraceletEvent.DataReceived(daily))
                        Timber.tag("BAND_EVENT_STORE")
                        Timber.d("onRateList $it")
                    } catch (e: Exception) {
                        Timber.e("Invalid date: $e")
                    }
                }
            }

            override fun onReadHRVRmssdConfigRsp(enable: Boolean, interval: Int) {
                super.onReadHRVRmssdConfigRsp(enable, interval)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onReadHRVRmssdConfigRsp [enable=$enable, interval=$interval]")
                events.tryEmit(BraceletEvent.HrvConfigReceived(enable, interval))
            }

            override fun onScreenLight(level: Int) {
                super.onScreenLight(level)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onScreenLight [$level]")
                events.tryEmit(BraceletEvent.ScreenLightLevelReceived(level))
            }

            override fun onScreenLightDuration(duration: Int) {
                super.onScreenLightDuration(duration)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onScreenLightDuration [$duration]")
                events.tryEmit(BraceletEvent.ScreenLightDurationReceived(duration))
            }

            override fun onSleepDataReceiveIndication(sleepPacket: ApplicationLayerSleepPacket?) {
                super.onSleepDataReceiveIndication(sleepPacket)
                sleepPacket?.let {
                    try {
                        // Uses the same offset-from-2000 conversion as the rate list, but a sleep
                        // packet carries a single date.
                        val date = LocalDate.of(it.year + 2000, it.month, it.day)
                        val daily = DailyMetrics.SleepDaily(date)
                        events.tryEmit(BraceletEvent.DataReceived(daily))
                        Timber.tag("BAND_EVENT_STORE")
                        Timber.d("onSleepDataReceiveIndication $it")
                    } catch (e: Exception) {
                        Timber.e("Invalid date: $e")
                    }
                }
            }

            override fun onStepDataReceiveIndication(stepPacket: ApplicationLayerStepPacket?) {
                super.onStepDataReceiveIndication(stepPacket)
                stepPacket?.let {
                    try {
                        // Steps follow the same path as sleep: one date per packet, and an invalid
                        // date is logged and the packet discarded.
                        val date = LocalDate.of(it.year + 2000, it.month, it.day)
                        val daily = DailyMetrics.StepsDaily(date)
                        events.tryEmit(BraceletEvent.DataReceived(daily))
                        Timber.tag("BAND_EVENT_STORE")
                        Timber.d("onStepDataReceiveIndication $it")
                    } catch (e: Exception) {
                        Timber.e("Invalid date: $e")
                    }
                }
            }

            override fun onSyncDataBegin(beginPacket: ApplicationLayerBeginPacket?) {
                // The begin packet is not read; only the fact that a sync started is emitted.
                super.onSyncDataBegin(beginPacket)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onSyncDataBegin")
                events.tryEmit(BraceletEvent.ProgressState.StartedState)
            }

            override fun onSyncDataEnd(endPacket: ApplicationLayerTodaySumSportPacket?) {
                // The summary packet is not read either; collectors learn only that the sync
                // finished.
                super.onSyncDataEnd(endPacket)
                Timber.tag("BAND_EVENT_STORE")
                Timber.d("onSyncDataEnd")
                events.tryEmit(BraceletEvent.ProgressState.FinishedState)
            }

            override fun onSyncHRVRmssdDataReceived(v2HRVInfo: List<JWHRVRmssdInfo?>?) {
                super.onSyncHRVRmssdDataReceived(v2HRVInfo)
                // A null or empty list emits nothing.
                if (!v2HRVInfo.isNullOrEmpty()) {
                    val list = v2HRVInfo.map {
                        // Each time is in epoch milliseconds and is converted to a date in the
                        // device's current zone, so one sample can fall on different days in
                        // different zones. For example, 0 ms is 1970-01-01 in UTC but 1969-12-31
                        // in New York.
                        Instant.ofEpochMilli(it!!.time).atZone(ZoneId.systemDefault()).toLocalDate()
                    }
                    val daily = DailyMetrics.HrvDaily(list)
                    events.tryEmit(BraceletEvent.DataReceived(daily))
                    Timber.tag("BAND_EVENT_STORE")
                    Timber.d("onSyncHRVRmssdDataReceived $v2HRVInfo")
                }
            }
        })
    }
}
