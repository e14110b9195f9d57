/*
 * Turns app enum values, flags and numbers into the fixed lowercase strings sent as analytics
 * event properties. Each enum or sealed mapper is an extension with a `when` and no `else`, except
 * the sleep dashboard one, so adding a constant fails to compile until it gets a label here.
 * Boolean mappers choose between two fixed words, and formatNumberOrNone prints numbers the same
 * way in every locale. The lower part repeats some mappers as plain functions that take the value
 * as an argument and only delegate to the extension form. No state is shared, so call order never
 * matters.
 */
package analytics8

import app.deeplink3.HighlightTarget
import com.jalvivo.obvibex.bracelets.models.dailyRecap.GardeLiaSummaryType
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.platformcore.BluetoothDeviceType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AboutYourHeartRateSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ZenneLioDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandDeactivationScreenName
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandHintDialogResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.WelvoNorStoriesDialogResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletConnectionStatusSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletReconnectionTypeSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CloseSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HeartRateStatsInfoSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.MyBandConnectionStatusSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ResultSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The `when` has no else branch, so a third PermissionRequestResult constant stops the build here
 * until it has a label.
 */
fun PermissionRequestResult.permissionResultToString() = when (this) {
    PermissionRequestResult.POSITIVE -> "allow"
    PermissionRequestResult.NEGATIVE -> "deny"
}

fun ResultSource.resultSourceToString() = when (this) {
    ResultSource.YES -> "yes"
    ResultSource.NO -> "no"
}

/**
 * Most labels are the constant names in lowercase, but SCREEN_MORE gives more_screen and the
 * firmware popup label leaves out update. The emitted string comes from this table, not from the
 * constant name, so renaming a constant keeps the reported value.
 */
fun ScreenNameSource.screenNameToString() = when (this) {
    ScreenNameSource.HELP_BAND -> "help_band"
    ScreenNameSource.ACTIVATION_IMPOSSIBLE -> "activation_impossible"
    ScreenNameSource.ACTIVATION_FAILED -> "activation_failed"
    ScreenNameSource.CONNECTION_FAILED -> "connection_failed"
    ScreenNameSource.BAND_SUPPORT -> "band_support"
    ScreenNameSource.BAND_INFO -> "band_info"
    ScreenNameSource.ACCOUNT_SCREEN -> "account_screen"
    ScreenNameSource.CONNECT_BAND -> "connect_band"
    ScreenNameSource.BAND_NOT_FOUND -> "band_not_found"
    ScreenNameSource.FOR_ME -> "for_me"
    ScreenNameSource.HOME_SCREEN -> "home_screen"
    ScreenNameSource.SCREEN_MORE -> "more_screen"
    ScreenNameSource.CONNECT_BAND_PREVIEW -> "connect_band_preview"
    ScreenNameSource.BAND_PREVIEW_WITH_STORE -> "band_preview_with_store"
    ScreenNameSource.BAND_FIRMWARE_UPDATE -> "band_firmware_update"
    ScreenNameSource.BAND_FIRMWARE_UPDATE_ISSUES_POPUP_SCREEN -> "band_firmware_issues_popup_screen"
}

/**
 * ProvideConsentResult and WelvoNorStoriesDialogResult both yield agree and later for their shared
 * constants, so events from either read alike.
 */
fun ProvideConsentResult.provideConsentResultToString() = when (this) {
    ProvideConsentResult.AGREE -> "agree"
    ProvideConsentResult.LATER -> "later"
}

/**
 * The cases are matched by equality, not by is checks. DeviceTarget is reported as bracelet, not
 * as device.
 */
fun HighlightTarget.ScreenTarget.itemTypeToString() = when (this) {
    HighlightTarget.ScreenTarget.DeviceTarget -> "bracelet"
    HighlightTarget.ScreenTarget.BoxTarget -> "box"
    HighlightTarget.ScreenTarget.InstructionTarget -> "instruction"
}

/**
 * This gives the same output as toggleStateToString: true becomes on, false becomes off.
 */
fun Boolean.switchStateToString() = if (this) "on" else "off"

/**
 * The two reconnection types are labelled by where reconnection runs, the app or the foreground
 * service.
 */
fun BraceletReconnectionTypeSource.reconnectionTypeToString() = when (this) {
    BraceletReconnectionTypeSource.APP -> "app"
    BraceletReconnectionTypeSource.FOREGROUND_SERVICE -> "foreground_service"
}

fun Boolean.toggleStateToString() = if (this) "on" else "off"

/**
 * This reverses the mapping for a flag whose true value means the feature is off, so true gives
 * off and false gives on.
 */
fun Boolean.inverseSwitchStateToString() = if (!this) "on" else "off"

/**
 * true means the thing is empty, so it is reported as empty, and false as not_empty.
 */
fun Boolean.emptyStateToString() = if (this) "empty" else "not_empty"

/**
 * true gives automatically, and false names band_details, the other way of reaching the value.
 */
fun Boolean.automaticModeToString() = if (this) "automatically" else "band_details"

/**
 * A null receiver gives none. Otherwise the number is rounded to two places and printed without
 * trailing zeros, so 3.14159 gives 3.14, 2.0 gives 2 and 1.005 gives 1.01. NaN or an infinite
 * value throws NumberFormatException, because BigDecimal cannot hold it.
 */
fun Number?.formatNumberOrNone(): String = this?.run {
    // Kotlin's Double.toBigDecimal builds from the decimal string, so 1.005 stays 1.005 before
    // HALF_UP rounding. Rounding the raw binary double instead could round it down.
    val result = toDouble()
        .toBigDecimal()
        .setScale(2, RoundingMode.HALF_UP)
        .toDouble()
    // Locale.ROOT fixes the decimal point as a dot on every device. Turning grouping off keeps
    // 12345.6 from printing as 12,345.6.
    DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT)).also {
        it.isGroupingUsed = false
    }.format(result)
} ?: "none"

/**
 * The flag alone decides: false gives none whatever value is. When the flag is true, value goes
 * through Kotlin's nullable toString.
 */
fun Boolean.optionalIntegerToString(value: Int?) = if (this) value.toString() else "none"

/**
 * Sources are labelled by origin: HC_EXTERNAL gives health_connect, the phone's own sensor gives
 * accelerometer, and a BLE device gives band.
 */
fun HealthDataPointSource.healthDataPointSourceToString() = when(this) {
    HealthDataPointSource.HC_EXTERNAL -> "health_connect"
    HealthDataPointSource.MOBILE_DEVICE -> "accelerometer"
    HealthDataPointSource.BLE_DEVICE -> "band"
    HealthDataPointSource.MANUAL -> "manual"
}

/**
 * The label names the screen the add or edit started from. The steps mapper below follows the same
 * statistics versus data screen scheme.
 */
fun AddOrEditSleepDataPointSource.sleepDataPointSourceToString() = when(this) {
    AddOrEditSleepDataPointSource.STATISTICS -> "sleep_statistics_screen"
    AddOrEditSleepDataPointSource.SLEEP_DATA -> "sleep_data_screen"
}

fun ZenneLioDataPointSource.stepsDataPointSourceToString() = when(this) {
    ZenneLioDataPointSource.STATISTICS -> "steps_statistics_screen"
    ZenneLioDataPointSource.STEPS_DATA -> "steps_data_screen"
}

/**
 * Only the two statistics cards get a named label. Every other SleepDashboardCallSource takes the
 * else branch, so adding a constant here compiles without a new label.
 */
fun SleepDashboardCallSource.sleepDashboardCallSourceToString() = when(this) {
    SleepDashboardCallSource.SLEEP_SCORE_CARD -> "statistics_sleep_score_card"
    SleepDashboardCallSource.ASLEEP_CARD -> "statistics_asleep_card"
    else -> ""
}

/**
 * Four access levels map one to one, from available through partial_locked to locked.
 */
fun HealthConnectAccessSource.healthConnectAccessToString() = when(this) {
    HealthConnectAccessSource.AVAILABLE -> "available"
    HealthConnectAccessSource.HIDDEN -> "hidden"
    HealthConnectAccessSource.PARTIAL_LOCKED -> "partial_locked"
    HealthConnectAccessSource.LOCKED -> "locked"
}

/**
 * GREY_AREA stands for a dismissal by tapping outside the dialog; the stories dialog below uses
 * the same label.
 */
fun BandHintDialogResult.bandHintResultToString() = when (this) {
    BandHintDialogResult.BAND_PREVIEW -> "band_preview"
    BandHintDialogResult.OKAY -> "okay"
    BandHintDialogResult.GREY_AREA -> "grey_area"
}

fun WelvoNorStoriesDialogResult.welvoNorStoriesResultToString() = when (this) {
    WelvoNorStoriesDialogResult.AGREE -> "agree"
    WelvoNorStoriesDialogResult.LATER -> "later"
    WelvoNorStoriesDialogResult.GREY_AREA -> "grey_area"
}

/**
 * A null receiver means the state could not be read, so it is reported as permissions_not_allowed
 * rather than on or off.
 */
fun Boolean?.nullableBooleanToString() = when (this) {
    true -> "on"
    false -> "off"
    else -> "permissions_not_allowed"
}

// Linear mapping: 0 becomes 20, 100 becomes 100.
fun Int.percentageToString() = (this * 0.8f + 20).toInt().toString()

/**
 * The labels follow summary progress, not the icon names: THUMBS_UP gives fresh_start, FIRE gives
 * almost_there and TROPHY gives keep_it_up.
 */
fun GardeLiaSummaryType.recapSummaryTypeToString() = when (this) {
    GardeLiaSummaryType.THUMBS_UP -> "fresh_start"
    GardeLiaSummaryType.FIRE -> "almost_there"
    GardeLiaSummaryType.TROPHY -> "keep_it_up"
    GardeLiaSummaryType.STARS -> "star"
}

/**
 * UNKNOWN is reported as backend_error, so any error that is not a network failure counts as a
 * server-side error.
 */
fun ErrorType.errorTypeToString() = when (this) {
    ErrorType.UNKNOWN -> "backend_error"
    ErrorType.NETWORK -> "no_internet"
}

/**
 * Chart periods map to single words, day and week.
 */
fun ChartType.chartTypeToString() = when (this) {
    ChartType.DAILY -> "day"
    ChartType.WEEKLY -> "week"
}

/**
 * The five Bluetooth device types map to their names in lowercase.
 */
fun BluetoothDeviceType.bluetoothDeviceTypeToString() = when (this) {
    BluetoothDeviceType.UNRECOGNIZED -> "unrecognized"
    BluetoothDeviceType.UNKNOWN -> "unknown"
    BluetoothDeviceType.CLASSIC -> "classic"
    BluetoothDeviceType.LE -> "le"
    BluetoothDeviceType.DUAL -> "dual"
}

/**
 * The two topics under the heart rate explanation screen give max_rate and lower_it.
 */
fun AboutYourHeartRateSource.heartRateAboutSourceToString() = when (this) {
    AboutYourHeartRateSource.MAX_RATE -> "max_rate"
    AboutYourHeartRateSource.LOWER_IT -> "lower_it"
}

/**
 * The labels name the screen the user was on when deactivation began.
 */
fun BandDeactivationScreenName.deactivationScreenNameToString() = when (this) {
    BandDeactivationScreenName.BAND_SETTINGS -> "band_settings"
    BandDeactivationScreenName.BAND_WITHDRAW_CONSENT -> "band_withdraw_consent"
    BandDeactivationScreenName.SHARE_DATA_CONSENT_CONFIRM -> "share_data_consent_confirm"
}

/**
 * The three recap sections match the section values of insightItemSourceToString for the same
 * metrics.
 */
fun GardeLiaSection.recapSectionToString() = when (this) {
    GardeLiaSection.HEART_RATE -> "heart_rate"
    GardeLiaSection.SLEEP -> "sleep"
    GardeLiaSection.STEPS -> "steps"
}

/**
 * Each recap tip label is emitted exactly as written here, so changing a string changes the
 * reported value.
 */
fun GardeLiaTip.recapTipToString() = when (this) {
    GardeLiaTip.MAX_HEART_RATE -> "max_heart_rate"
    GardeLiaTip.LOWER_HEART_RATE -> "lower_heart_rate"
    GardeLiaTip.CUTTING_BACK_ON_SLEEP -> "cutting_back_on_sleep"
    GardeLiaTip.TOO_MUCH_SLEEP -> "to_much_sleep"
    GardeLiaTip.WALKING_GOAL -> "walking_goal"
}

fun PelviVanSource.pelviVanSourceToString() = when (this) {
    PelviVanSource.GENERAL_SETTINGS -> "general_settings"
    PelviVanSource.ICON -> "icon"
}

/**
 * STEP_STATISTIC is reported as step_tracker. The other sources keep their constant names in
 * lowercase.
 */
fun BraceletActivationSource.braceletActivationSourceToString() = when (this) {
    BraceletActivationSource.MORE -> "more"
    BraceletActivationSource.QR -> "qr"
    BraceletActivationSource.STATISTICS -> "statistics"
    BraceletActivationSource.PREMIUM_ACCESS -> "premium_access"
    BraceletActivationSource.WEB_PREVIEW -> "web_preview"
    BraceletActivationSource.HOME_SCREEN -> "home_screen"
    BraceletActivationSource.STEP_STATISTIC -> "step_tracker"
    BraceletActivationSource.SLEEP_STATISTICS -> "sleep_statistics"
    BraceletActivationSource.HEART_RATE_STATISTICS -> "heart_rate_statistics"
}

/**
 * This covers three states, including CONNECTING. MyBandConnectionStatusSource below has only
 * connected and disconnected.
 */
fun BraceletConnectionStatusSource.braceletConnectionStatusToString() = when (this) {
    BraceletConnectionStatusSource.CONNECTING -> "connecting"
    BraceletConnectionStatusSource.CONNECTED -> "connected"
    BraceletConnectionStatusSource.DISCONNECTED -> "disconnected"
}

/**
 * The labels tell apart closing with a button from closing with the cross icon.
 */
fun CloseSource.closeSourceToString() = when (this) {
    CloseSource.BUTTON -> "button"
    CloseSource.CROSS -> "cross"
}

/**
 * HRV keeps its abbreviation in lowercase.
 */
fun HeartRateStatsInfoSource.heartRateStatsInfoSourceToString() = when (this) {
    HeartRateStatsInfoSource.NORMAL_MAXIMUM -> "normal_maximum"
    HeartRateStatsInfoSource.ZONES -> "zones"
    HeartRateStatsInfoSource.HRV -> "hrv"
}

/**
 * SEARCH_BAND gives searching_band and COULD_NOT_FIND gives couldnt_find. The other help sources
 * are the constant names in lowercase.
 */
fun HelpViewSource.helpViewSourceToString() = when (this) {
    HelpViewSource.SEARCH_RESULTS -> "search_results"
    HelpViewSource.SEARCH_BAND -> "searching_band"
    HelpViewSource.COULD_NOT_FIND -> "couldnt_find"
    HelpViewSource.PAIRING_BAND -> "pairing_band"
    HelpViewSource.CONNECTION_FAILED -> "connection_failed"
    HelpViewSource.ACTIVATION_FAILED -> "activation_failed"
    HelpViewSource.ACTIVATION_IMPOSSIBLE -> "activation_impossible"
}

/**
 * STRESS_LEVEL is shortened to stress. The other sources keep their constant names in lowercase.
 */
fun InsightItemOpenStatisticsSource.insightItemSourceToString() = when (this) {
    InsightItemOpenStatisticsSource.STEPS -> "steps"
    InsightItemOpenStatisticsSource.HEART_RATE -> "heart_rate"
    InsightItemOpenStatisticsSource.SLEEP -> "sleep"
    InsightItemOpenStatisticsSource.STATISTICS -> "statistics"
    InsightItemOpenStatisticsSource.STRESS_LEVEL -> "stress"
}

fun MyBandConnectionStatusSource.myBandConnectionStatusToString() = when (this) {
    MyBandConnectionStatusSource.CONNECTED -> "connected"
    MyBandConnectionStatusSource.DISCONNECTED -> "disconnected"
}

// The call form BraceletAnalytics uses: the value as the argument (JVM names apart from the
// receiver forms of the same name).
@JvmName("permissionResultToStringOf")
fun permissionResultToString(result: PermissionRequestResult) = result.permissionResultToString()

/**
 * Like every plain form below, this only delegates to the receiver form, so its labels cannot
 * drift from the extension.
 */
@JvmName("screenNameToStringOf")
fun screenNameToString(screenName: ScreenNameSource) = screenName.screenNameToString()

@JvmName("braceletActivationSourceToStringOf")
fun braceletActivationSourceToString(source: BraceletActivationSource) = source.braceletActivationSourceToString()

@JvmName("braceletConnectionStatusToStringOf")
fun braceletConnectionStatusToString(status: BraceletConnectionStatusSource) = status.braceletConnectionStatusToString()

/**
 * This shares its Kotlin name with the overload above and is chosen by parameter type. It needs
 * its own JVM name because both would otherwise compile to the same name.
 */
@JvmName("myBandConnectionStatusToStringOf")
fun braceletConnectionStatusToString(status: MyBandConnectionStatusSource) = status.myBandConnectionStatusToString()

@JvmName("reconnectionTypeToStringOf")
fun reconnectionTypeToString(type: BraceletReconnectionTypeSource) = type.reconnectionTypeToString()

@JvmName("bluetoothDeviceTypeToStringOf")
fun bluetoothDeviceTypeToString(type: BluetoothDeviceType) = type.bluetoothDeviceTypeToString()

@JvmName("bandHintResultToStringOf")
fun bandHintResultToString(result: BandHintDialogResult) = result.bandHintResultToString()

/**
 * The plain form's name differs from the extension it wraps. Callers find it under
 * welcomeStoriesResultToString.
 */
@JvmName("welcomeStoriesResultToStringOf")
fun welcomeStoriesResultToString(result: WelvoNorStoriesDialogResult) = result.welvoNorStoriesResultToString()

@JvmName("errorTypeToStringOf")
fun errorTypeToString(type: ErrorType) = type.errorTypeToString()

@JvmName("provideConsentResultToStringOf")
fun provideConsentResultToString(result: ProvideConsentResult) = result.provideConsentResultToString()

/**
 * This wraps toggleStateToString, so it gives on for true and off for false.
 */
@JvmName("toggleStateToStringOf")
fun toggleStateToString(state: Boolean) = state.toggleStateToString()

@JvmName("heartRateStatsInfoSourceToStringOf")
fun heartRateStatsInfoSourceToString(source: HeartRateStatsInfoSource) = source.heartRateStatsInfoSourceToString()

@JvmName("chartTypeToStringOf")
fun chartTypeToString(type: ChartType) = type.chartTypeToString()

@JvmName("sleepDataPointSourceToStringOf")
fun sleepDataPointSourceToString(source: AddOrEditSleepDataPointSource) = source.sleepDataPointSourceToString()

/**
 * This also carries the else branch for sources without a card label.
 */
@JvmName("sleepDashboardCallSourceToStringOf")
fun sleepDashboardCallSourceToString(source: SleepDashboardCallSource) = source.sleepDashboardCallSourceToString()

@JvmName("insightItemSourceToStringOf")
fun insightItemSourceToString(source: InsightItemOpenStatisticsSource) = source.insightItemSourceToString()

@JvmName("healthConnectAccessToStringOf")
fun healthConnectAccessToString(source: HealthConnectAccessSource) = source.healthConnectAccessToString()

@JvmName("helpViewSourceToStringOf")
fun helpViewSourceToString(source: HelpViewSource) = source.helpViewSourceToString()

@JvmName("heartRateAboutSourceToStringOf")
fun heartRateAboutSourceToString(source: AboutYourHeartRateSource) = source.heartRateAboutSourceToString()

/** The battery saver mode property of the untyped battery_saver_mod event: "on" once saving is allowed to stop. */
fun batterySaverModeProperty(enabled: Boolean) = "battery_saver_mode" to enabled.switchStateToString()
