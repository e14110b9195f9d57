/*
 * Defines the closed set of immutable action values for band flows, covering scanning, connection,
 * settings, battery, health data, local store, data sync and firmware stage. Nested sealed groups
 * let a `when` over one group, or over the whole root, be exhaustive without an else branch.
 * Payload-free signals are data objects: each is a single instance that compares equal only to
 * itself and prints its own name. Payload-carrying actions are data classes, so two actions with
 * equal fields are equal.
 */
package analytics.bracelet

import app.band.state2.BandStateHolder
import app.band.state2.ConnectionStep
import app.band.state2.PerformScanPayload
import app.bracelet.model.DisconnectReason
import app.bracelet.model.HealthData
import com.jalvivo.obvibex.domainbracelets.model.BandHealthDataType
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainbracelets.model.resultModels.ChargeStatus
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandSyncSource
import device.data.BleDevice.BandBleDevice
import healthdata.BpmData
import healthdata.HrvData
import healthdata.StepsData
import java.time.LocalDateTime
import java.util.Locale

/**
 * Sealed root implementing BandAction; every subtype must be declared in this module and package,
 * which keeps exhaustive matching valid.
 */
internal sealed class BandAction2 : BandAction {

    sealed class ScanAction : BandAction2() {
        /**
         * The payload is nullable, so a scan can start without one.
         */
        data class StartScan(
            val braceletsFlowStrategy: ConnectionStep,
            val payload: PerformScanPayload?
        ) : ScanAction()

        /**
         * Each found device arrives with the connection step in effect, so a handler does not need
         * to look it up elsewhere.
         */
        data class FoundBracelets(
            val bandBleDevice: BandBleDevice,
            val braceletsFlowStrategy: ConnectionStep,
        ) : ScanAction()

        data object ScanStarted : ScanAction()
        data object ScanStopped : ScanAction()
        data object ScanCanceled : ScanAction()
        data object StopScan : ScanAction()
    }

    sealed class ConnectionAction : BandAction2() {
        /**
         * The defaults let a caller write Connect(device), which gives NoneStep and a null holder.
         */
        data class Connect(
            val bandBleDevice: BandBleDevice,
            val braceletsFlowStrategy: ConnectionStep = ConnectionStep.NoneStep,
            val payload: BandStateHolder? = null
        ) : ConnectionAction()

        data class Disconnect(val reason: DisconnectReason) : ConnectionAction()

        /**
         * sdkVersion falls back to a fixed string unless the caller passes one, and it takes part
         * in equality like the other fields.
         */
        data class Established(
            val bandBleDevice: BandBleDevice,
            val braceletsFlowStrategy: ConnectionStep,
            val firmwareVersion: String,
            val sdkVersion: String = "ObviBexBandSDK-1.6.0"
        ) : ConnectionAction()

        data class Disconnected(val reason: DisconnectReason) : ConnectionAction()
        data class Login(
            val bandBleDevice: BandBleDevice,
            val braceletsFlowStrategy: ConnectionStep
        ) : ConnectionAction()

        /**
         * The raw numeric code and text are kept as given; nothing here checks or maps them.
         */
        data class FailedToConnect(val code: Int, val reason: String) : ConnectionAction()

        /** Puts the connection flow at the given step (the search screen sets it back to Initial). */
        data class ChangeStep(val step: ConnectionStep, val payload: BandStateHolder?) : ConnectionAction()
    }

    sealed class DisplayTimeoutAction : BandAction2() {
        /**
         * The timeout is passed through as is, with no range check in this type.
         */
        data class SetDisplayTimeout(val timeout: Int) : DisplayTimeoutAction()
        data object RequestDisplayTimeout : DisplayTimeoutAction()
    }

    sealed class SettingsAction : BandAction2() {
        /**
         * The flag travels with the reading, so the same value can be handled with or without
         * analytics.
         */
        data class BrightnessLevelReceived(
            val brightness: Int,
            val shouldSendAnalytics: Boolean
        ) : SettingsAction()

        data object GetBrightnessLevel : SettingsAction()
        /**
         * Neither interval here nor in SetHeartRateMeasurement is validated, so zero or negative
         * minutes are accepted.
         */
        data class SetHrvMeasurement(val enable: Boolean, val intervalInMins: Int) : SettingsAction()

        data class SetHeartRateMeasurement(val enable: Boolean, val intervalInMins: Int) :
            SettingsAction()

        data class HeartRateConfigReceived(val heartTrackingEnabled: Boolean) :
            SettingsAction()

        data object SetDistanceMeasurementSystem : SettingsAction()

        /**
         * Locale takes part in equality, so two requests with different locales are distinct
         * actions.
         */
        data class SetBandLanguage(
            val locale: Locale,
            val ignoreUnsupportedLocales: Boolean = false
        ) : SettingsAction()

        /**
         * With no argument, the action enables the feature.
         */
        data class SetScreenLightOnWristTurn(val enable: Boolean = true) : SettingsAction()
        data class SetTargetSleep(val sleepMinutes: Int) : SettingsAction()
        data class SetTargetSteps(val targetSteps: Int) : SettingsAction()
        data object UpdateBandUserData : SettingsAction()
        data object UpdateSedentaryReminderConfig : SettingsAction()
    }

    data object FindBandRequested : BandAction2()

    /** The band's reconnection was reported to analytics after it connected. */
    data object ReconnectionReported : BandAction2()

    sealed class FindBandProgress : BandAction2() {
        data object Started : FindBandProgress()
        data object Finished : FindBandProgress()
        data object Failed : FindBandProgress()
    }

    sealed class BatteryAction : BandAction2() {
        data object RequestBatteryLevel : BatteryAction()
        data class BatteryLevelReceived(val batteryLevel: Int) : BatteryAction()
    }

    sealed class HealthDataAction : BandAction2() {
        data class HealthDataReceived(val dailyHealthData: HealthData) : HealthDataAction()
        data object ClearHealthData : HealthDataAction()
        data object HealthDataCleared : HealthDataAction()

        data class RequestHealthDataFromLocalStore(
            val sourceOfRequest: BandLocalStoreRequestSource
        ) : HealthDataAction()
    }

    data object RequestHealthDataFromInnerStore : BandAction2()
    data object ResetReconnectionAttempts : BandAction2()

    sealed class LocalStoreAction : BandAction2() {
        data object Request : LocalStoreAction()
        data object Clear : LocalStoreAction()
    }

    data class ChargingStatusReceived(val chargeStatus: ChargeStatus) : BandAction2()

    sealed class ConnectionErrorAction : BandAction2() {
        // None of the described fields is ever set, so they are always reported as null.
        class SendConnectionError : ConnectionErrorAction() {
            /**
             * Any two SendConnectionError instances are equal, so separately created ones behave
             * like one value.
             */
            override fun equals(other: Any?): Boolean = this === other || other is SendConnectionError

            /**
             * Every instance shares the class hash, which keeps hashing consistent with the equals
             * above.
             */
            override fun hashCode(): Int = javaClass.hashCode()

            override fun toString(): String =
                "SendConnectionError(macAddress=null, source=null, errorCode=null, connectionType=null)"
        }
    }

    data class SaveHealthDataToLocalStore(
        val stepsData: List<StepsData>?,
        val bpmData: List<BpmData>?,
        val hrvData: List<HrvData>?
    ) : BandAction2() {
        /**
         * The text shows list sizes instead of contents, and a null list counts as 0. For example,
         * 3 steps, null bpm and 2 hrv print "stepsData=3 items, bpmData=0 items, hrvData=2
         * items)". equals and hashCode still compare the full lists.
         */
        override fun toString(): String = buildString {
            append("SaveHealthDataToLocalStore(")
            append("stepsData=${stepsData?.size ?: 0} items, ")
            append("bpmData=${bpmData?.size ?: 0} items, ")
            append("hrvData=${hrvData?.size ?: 0} items)")
        }
    }

    sealed class DataSyncAction : BandAction2() {
        /**
         * DataSyncStarted is keyed by sync source, while the two received actions below are keyed
         * by health-data type.
         */
        data class DataSyncStarted(val source: BandSyncSource) : DataSyncAction()
        data class SdkDataReceivedForToday(val source: BandHealthDataType) : DataSyncAction()
        data class FirmwareDataReceivedForToday(val source: BandHealthDataType) : DataSyncAction()
    }

    data class SetSilenceOtaResourceModel(val stage: FirmwareUpdatingStage) : BandAction2()
    /**
     * The start and end values are plain Ints, and no ordering between them is enforced.
     */
    data class SedentaryReminderConfigReceived(
        val isEnabled: Boolean,
        val intervalMinutes: Int,
        val start: Int,
        val end: Int
    ) : BandAction2()

    sealed class SyncProgress : BandAction2() {
        /**
         * SyncStarted records a Long timestamp, whereas SyncFinished uses a LocalDateTime, so
         * comparing the two needs a conversion.
         */
        data class SyncStarted(val source: BandSyncSource, val timestamp: Long) : SyncProgress()
        data class SyncFinished(val lastSyncTime: LocalDateTime) : SyncProgress()
        data object SyncFailed : SyncProgress()
    }
}
