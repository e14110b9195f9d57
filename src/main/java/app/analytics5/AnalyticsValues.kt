/*
 * Turns domain values (dates, measurement units, error types, worker results, consent answers,
 * screens, coach chat sources and activity states) into the fixed lowercase strings used as
 * analytics event parameters. Each function is a pure mapping with no shared state, so callers
 * such as the daily activity sync tracker can use them in any order. Several are when expressions
 * with no else branch, so adding a constant or subtype to a mapped enum or sealed type stops
 * compilation until a string is chosen here. The sync result helpers instead fold every
 * non-failure case into a default.
 */
package app.analytics5

import app.measurement.AdvParser
import activity.data.ActivityState
import app.measurement.HeightUnit
import app.measurement.WeightUnit2
import app.workers.dailyactivitysync.BandDataSyncResult
import app.workers.dailyactivitysync.HealthConnectStepsDataSyncResult
import app.workers.dailyactivitysync.LoadAssignedHardwareResult
import app.workers.dailyactivitysync.LocalStepTrackerSyncResult
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.featurepremiumpack.analytics.DailyActivityWorkerErrorReason
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.ScreenName
import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource
import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.BandDataSyncFailReason
import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.HealthConnectStepsDataSyncFailReason
import com.jalvivo.obvibex.reduxcore.workers.dailyactivitysync.LocalStepTrackerSyncFailReason
import java.time.LocalDate
import java.time.format.DateTimeFormatter

private fun Number.numberOrNone() = if (toInt() == 0) "none" else toString()

/**
 * The pattern gives a four-digit year and a zero-padded two-digit month and day, joined by
 * hyphens; a new formatter is built on each call.
 */
internal fun LocalDate.formatDate(): String = format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

/**
 * Height and weight units fold into one of two system names, so centimetres and kilograms both
 * report as metric.
 */
internal fun AdvParser.unitSystemName(): String = when (this) {
    HeightUnit.Centimeters, WeightUnit2.Kilograms -> "metric"
    HeightUnit.Inches, WeightUnit2.Pounds -> "imperial"
}

internal fun errorTypeName(type: ErrorType): String = when (type) {
    ErrorType.UNKNOWN -> "error"
    ErrorType.NETWORK -> "no_internet"
}

internal fun workerErrorReasonName(reason: DailyActivityWorkerErrorReason): String = when (reason) {
    DailyActivityWorkerErrorReason.AUTHORIZE_STREAM_CHAT -> "authorize_stream_chat"
    DailyActivityWorkerErrorReason.USER_BUSINESS_CHAT_INFO -> "user_busines_chat_info"
    DailyActivityWorkerErrorReason.STARTED_TOO_LATE -> "started_too_late"
    DailyActivityWorkerErrorReason.USER_NOT_AVAILABLE -> "user_not_available"
    DailyActivityWorkerErrorReason.NO_ACTIVITY -> "no_activity"
    DailyActivityWorkerErrorReason.UNKNOWN -> "unknown"
    DailyActivityWorkerErrorReason.NONE -> "none"
}

internal fun consentResultName(result: ProvideConsentResult): String = when (result) {
    ProvideConsentResult.AGREE -> "agree"
    ProvideConsentResult.LATER -> "later"
}

internal fun screenName(name: ScreenName) = when (name) {
    ScreenName.UPDATE_WEIGHT -> "meas_update_current_weight"
    ScreenName.UPDATE_CHEST -> "meas_update_chest"
    ScreenName.UPDATE_WAIST -> "meas_update_waist"
    ScreenName.UPDATE_HIPS -> "meas_update_hips"
}

/**
 * Sources outside the three listed fall to the else branch and are reported as an empty string.
 */
internal fun coachSourceName(source: CoachChatProfileSource) = when (source) {
    CoachChatProfileSource.AVATAR -> "coach_avatar"
    CoachChatProfileSource.INFO -> "info_icon"
    CoachChatProfileSource.MESSAGE -> "coach_avatar_in_chat"
    else -> ""
}

/**
 * Completed and not completed are told apart by their Available subtype. Ignored and Unavailable
 * collapse into one not_available value, unlike the tracker's own status mapping, which keeps them
 * apart.
 */
internal fun ActivityState<*>.availabilityName() = when (this) {
    is ActivityState.Available.Completed -> "done"
    is ActivityState.Available.NotCompleted -> "not_completed"
    ActivityState.Ignored, ActivityState.Unavailable -> "not_available"
}

/**
 * This is generic boolean flag text; yesNo and successName differ only in the words they return.
 */
internal fun Boolean.yesNo() = when (this) {
    true -> "yes"
    false -> "no"
}

/**
 * Only a Fail result yields a reason, and any other result reports none. A failed band sync with
 * BLUETOOTH_DISABLED gives bluetooth_disabled, while a success gives none.
 */
internal fun BandDataSyncResult.bandDataSyncFailReasonName(): String = when (this) {
    is BandDataSyncResult.Fail -> when(reason) {
        BandDataSyncFailReason.LOAD_ASSIGNED_HARDWARE_ERROR -> "load_assigned_hardware_error"
        BandDataSyncFailReason.MISSING_ASSIGNED_HARDWARE -> "missing_assigned_hardware"
        BandDataSyncFailReason.MISSING_PERMISSION -> "missing_permission"
        BandDataSyncFailReason.BLUETOOTH_DISABLED -> "bluetooth_disabled"
        BandDataSyncFailReason.MISSING_BAND_CONSENT -> "missing_band_consent"
        BandDataSyncFailReason.MISSING_STREAM_CHAT_CONSENT -> "missing_stream_chat_consent"
        BandDataSyncFailReason.CONNECTION_FAILED -> "connection_failed"
        BandDataSyncFailReason.SYNC_FAILED -> "sync_failed"
    }
    else -> "none"
}

internal fun HealthConnectStepsDataSyncResult.healthConnectFailReasonName(): String = when (this) {
    is HealthConnectStepsDataSyncResult.Fail -> when(reason) {
        HealthConnectStepsDataSyncFailReason.NOT_SUPPORTED -> "not_supported"
        HealthConnectStepsDataSyncFailReason.UPDATE_REQUIRED -> "update_required"
        HealthConnectStepsDataSyncFailReason.MISSING_READ_PERMISSION -> "missing_read_permission"
        HealthConnectStepsDataSyncFailReason.APP_IN_BACKGROUND -> "app_in_background"
        HealthConnectStepsDataSyncFailReason.OTHER -> "other"
    }
    else -> "none"
}

internal fun LocalStepTrackerSyncResult.localStepTrackerFailReasonName(): String = when (this) {
    is LocalStepTrackerSyncResult.Fail -> when(reason) {
        LocalStepTrackerSyncFailReason.NOT_SUPPORTED -> "not_supported"
    }
    else -> "none"
}

/**
 * Success maps to yes and every other result to no; paired with the fail reason helpers above,
 * each worker outcome is reported as two parameters.
 */
internal fun bandDataSyncedValue(result: BandDataSyncResult): String = when (result) {
    is BandDataSyncResult.Success -> "yes"
    else -> "no"
}

internal fun healthConnectStepsSyncedValue(result: HealthConnectStepsDataSyncResult): String = when (result) {
    is HealthConnectStepsDataSyncResult.Success -> "yes"
    else -> "no"
}

internal fun hardwareLoadedValue(result: LoadAssignedHardwareResult): String = when (result) {
    is LoadAssignedHardwareResult.Success -> "yes"
    else -> "no"
}

internal fun localStepsTrackerSyncedValue(result: LocalStepTrackerSyncResult): String = when (result) {
    is LocalStepTrackerSyncResult.Success -> "yes"
    else -> "no"
}

/**
 * Unlike yesNo, this reports the overall worker status as success or fail.
 */
internal fun successName(success: Boolean): String = when (success) {
    true -> "success"
    false -> "fail"
}
