/*
 * Turns the app's enums, flags and numbers into string-valued analytics events and sends each one
 * through a single AnalyticsTracker. Each method converts its arguments, either with the ToString
 * helpers or with inline if/when word pairs. It then builds one event object and calls track,
 * always with null as the second argument. Several methods pick between a band event class and a
 * general one depending on whether the call source is BAND. The class holds no state besides the
 * tracker, so calls need no order; the trackFirmware methods and the top-level mapToValue
 * extensions only forward to existing logic.
 */
package analytics8

import app.analytics.events5.BandBluetoothConfirmTapEvent
import app.analytics.events5.BandContactSupportTapEvent
import app.analytics.events5.BandBrightnessTapEvent
import app.analytics.events5.BandConnectScreenViewEvent
import app.analytics.events5.BandConnectStatusEvent
import app.analytics.events5.BandConnectionFailedEvent
import app.analytics.events5.BandConnectionFailedViewEvent
import app.analytics.events5.BandDataSyncFailEvent
import app.analytics.events5.BandFirmwareDownloadFailEvent
import app.analytics.events5.BandFirmwareUpdateFailEvent
import app.analytics.events5.BandFirmwareUpdateStartTapEvent
import app.analytics.events5.HeartRateInfoTapEvent as BandHeartRateInfoTapEvent
import app.analytics.events5.BandLocationConfirmTapEvent
import app.analytics.events5.BandMeetPopupTapEvent
import app.analytics.events5.BandQuickGuideTapEvent
import app.analytics.events5.SleepStatisticsSaveDataTapEvent as BandSleepStatisticsSaveDataTapEvent
import app.analytics.events5.StepsStatisticsConfirmDeleteDataTapEvent as BandStepsStatisticsConfirmDeleteDataTapEvent
import app.analytics.events5.BandStopBatteryOptimazingConfirmTapEvent
import app.analytics.events5.BandStopBatteryOptimazingTapEvent
import app.analytics.events5.WelbeLioTapEvent
import app.analytics.events5.WelvoNorStoriesStartEvent
import app.analytics.events5.ConsentSelectTapEvent
import app.analytics.events5.PrivacyPolicyOpenEvent
import analytics.AnalyticsEvent
import app.analytics.events5.StatisticsOpenTapEvent
import app.analytics8.AnalyticsTracker
import app.analytics8.trackEvent
import app.compat.CompatUtils
import analytics.events.HeartRateInfoTapEvent
import analytics.events.SleepStatisticsSaveDataTapEvent
import analytics.events.StepsStatisticsConfirmDeleteDataTapEvent
import consent.events.ConsentFailPopupViewEvent
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domain.core.error.ConnectionFailSource
import com.jalvivo.obvibex.domainbracelets.model.dashboards.ChartType
import com.jalvivo.obvibex.platformcore.BluetoothDeviceType
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.AddOrEditSleepDataPointSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandHintDialogResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.WelvoNorStoriesDialogResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletConnectionStatusSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletReconnectionTypeSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HeartRateStatsInfoSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.obvibex.reduxcore.healthmetrics.heartrate.HeartRateDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class BraceletAnalytics(@JvmField val analytics: AnalyticsTracker) {

    /** The tracker, under the name the handlers read. */
    val tracker: AnalyticsTracker get() = analytics

    /**
     * Sends BandBluetoothConfirmTapEvent after converting the permission result and screen.
     * logPermissionResponse and logBatterySaverPermission have the same shape but send other event
     * types, so the choice of method, not the arguments, decides which event is recorded.
     */
    fun logPermissionRequest(permissionRequestResult: PermissionRequestResult, screenName: ScreenNameSource) {
        val eventPermissionResult = permissionResultToString(permissionRequestResult)
        val eventScreenName = screenNameToString(screenName = screenName)
        analytics.track(
            BandBluetoothConfirmTapEvent(
                screenName = eventScreenName,
                result = eventPermissionResult,
            ),
            null
        )
    }

    /**
     * Records the connect screen with where activation started as activationPlace. The same
     * activation-source converter feeds several other events below, so those events share its
     * strings.
     */
    fun logBraceletActivation(activationSource: BraceletActivationSource, screenName: ScreenNameSource) {
        val eventActivationSource = braceletActivationSourceToString(source = activationSource)
        val eventScreenName = screenNameToString(screenName)
        analytics.track(
            event = BandConnectScreenViewEvent(
                screenName = eventScreenName,
                activationPlace = eventActivationSource,
            ),
            null
        )
    }

    /**
     * Every field of BandConnectStatusEvent is text: enums go through converters, numbers through
     * toString, and booleans become fixed word pairs. batteryLevel is forwarded unchanged, so the
     * caller owns its format.
     */
    fun logBraceletConnectionStatus(
        braceletStatus: BraceletConnectionStatusSource,
        connectionType: BraceletReconnectionTypeSource,
        batteryLevel: String,
        attemptNumber: Int,
        bluetoothEnabled: Boolean,
        permissionsGranted: Boolean,
        deviceType: BluetoothDeviceType,
        dozeModeEnabled: Boolean
    ) {
        val eventBraceletStatus = braceletConnectionStatusToString(braceletStatus)
        val eventConnectionType = reconnectionTypeToString(connectionType)
        // Decimal text with no range check, e.g. 3 gives "3" and -1 gives "-1".
        val eventAttemptNumber = attemptNumber.toString()
        // true gives "on" and false gives "off"; the permission flag below uses
        // "granted"/"not_granted" instead. logConnectionFailure repeats these exact pairs, so keep
        // both in step.
        val eventBluetoothEnabled = if (bluetoothEnabled) "on" else "off"
        val eventPermissionsGranted = if (permissionsGranted) "granted" else "not_granted"
        val eventDeviceType = bluetoothDeviceTypeToString(deviceType)
        val eventDozeModeEnabled = if (dozeModeEnabled) "on" else "off"
        analytics.track(
            event = BandConnectStatusEvent(
                status = eventBraceletStatus,
                connectionType = eventConnectionType,
                attemptNumber = eventAttemptNumber,
                batteryLevel = batteryLevel,
                bluetoothPermisions = eventPermissionsGranted,
                bluetoothState = eventBluetoothEnabled,
                deviceType = eventDeviceType,
                dozeMode = eventDozeModeEnabled
            ),
            null
        )
    }

    /**
     * Error code and description are sent exactly as passed; only the screen and the activation
     * source are converted.
     */
    fun logActivationError(
        screenName: ScreenNameSource,
        errorCode: String,
        errorDescription: String,
        activationSource: BraceletActivationSource,
    ) {
        analytics.track(
            BandConnectionFailedViewEvent(
                screenName = screenNameToString(screenName),
                errorCode = errorCode,
                errorDescription = errorDescription,
                activationPlace = braceletActivationSourceToString(activationSource)
            ),
            null
        )
    }

    /**
     * Sends BandFirmwareDownloadFailEvent. The two nullable inputs are handled differently: a null
     * errorCode becomes "none", while errorMessage goes through Kotlin's toString, which turns
     * null into the text "null". trackFirmwareUpdateFailure always passes non-null values here.
     */
    fun logFirmwareUpdate(
        oldFirmwareVersion: String,
        newFirmwareVersion: String,
        errorCode: String?,
        errorMessage: String?,
    ) {
        analytics.track(
            BandFirmwareDownloadFailEvent(
                oldFirmwareVersion = oldFirmwareVersion,
                newFirmwareVersion = newFirmwareVersion,
                code = errorCode ?: "none",
                reason = errorMessage.toString()
            ),
            null
        )
    }

    /**
     * Sends BandFirmwareUpdateFailEvent, where both code and message fall back to "none", e.g.
     * (null, null) gives code "none" and reason "none". The code and message come first and the
     * versions last, the reverse of logFirmwareUpdate; trackFirmwareUpdateError keeps this order.
     */
    fun logFirmwareUpdateResult(
        code: String?,
        message: String?,
        oldFirmwareVersion: String,
        newFirmwareVersion: String
    ) {
        analytics.track(
            BandFirmwareUpdateFailEvent(
                code = code ?: "none",
                reason = message ?: "none",
                oldFirmwareVersion = oldFirmwareVersion,
                newFirmwareVersion = newFirmwareVersion
            ),
            null
        )
    }

    /**
     * downloadStatus true is sent as firmwareDownloaded "yes" and false as "no". The screen is
     * converted and the versions go verbatim.
     */
    fun logFirmwareUpdateFromScreen(
        screenName: ScreenNameSource,
        oldFirmwareVersion: String,
        newFirmwareVersion: String,
        downloadStatus: Boolean
    ) {
        analytics.track(
            BandFirmwareUpdateStartTapEvent(
                screenName = screenNameToString(screenName),
                oldFirmwareVersion = oldFirmwareVersion,
                newFirmwareVersion = newFirmwareVersion,
                firmwareDownloaded = if (downloadStatus) "yes" else "no"
            ),
            null
        )
    }

    /**
     * Same conversions as logPermissionRequest, but recorded as BandLocationConfirmTapEvent.
     */
    fun logPermissionResponse(permissionRequestResult: PermissionRequestResult, screenName: ScreenNameSource) {
        val eventPermissionResult = permissionResultToString(permissionRequestResult)
        val eventScreenName = screenNameToString(screenName = screenName)
        analytics.track(
            BandLocationConfirmTapEvent(
                screenName = eventScreenName,
                result = eventPermissionResult
            ),
            null
        )
    }

    /**
     * Pairs where activation began with the answer to the band hint popup, each converted to its
     * analytics string.
     */
    fun logBandHintResult(activationSource: BraceletActivationSource, result: BandHintDialogResult) {
        analytics.track(
            BandMeetPopupTapEvent(
                activationPlace = braceletActivationSourceToString(activationSource),
                result = bandHintResultToString(result)
            ),
            null
        )
    }

    /**
     * One answer produces two events: first the typed BandStopBatteryOptimazingConfirmTapEvent,
     * then a map-based "battery_saver_mod" event.
     */
    fun logBatterySaverPermission(permissionRequestResult: PermissionRequestResult, screenName: ScreenNameSource) {
        val eventPermissionResult = permissionResultToString(permissionRequestResult)
        val eventScreenName = screenNameToString(screenName = screenName)
        analytics.track(
            BandStopBatteryOptimazingConfirmTapEvent(
                screenName = eventScreenName,
                result = eventPermissionResult
            ),
            null
        )

        // This three-argument call resolves to the imported top-level trackEvent, because the
        // member trackEvent takes a single event. The flag given to batterySaverModeProperty is
        // true only for POSITIVE and false for every other result, and mapOf turns that single
        // pair into a one-entry map.
        trackEvent(
            "battery_saver_mod",
            mapOf(batterySaverModeProperty(permissionRequestResult == PermissionRequestResult.POSITIVE)),
            analytics
        )
    }

    /**
     * Only the typed BandStopBatteryOptimazingTapEvent is sent here; unlike
     * logBatterySaverPermission, there is no battery_saver_mod event.
     */
    fun logPermissionDenial(permissionRequestResult: PermissionRequestResult, screenName: ScreenNameSource) {
        val eventPermissionResult = permissionResultToString(permissionRequestResult)
        val eventScreenName = screenNameToString(screenName = screenName)
        analytics.track(
            BandStopBatteryOptimazingTapEvent(
                screenName = eventScreenName,
                result = eventPermissionResult
            ),
            null
        )
    }

    /**
     * The event carries nothing but the converted screen name.
     */
    fun logScreenView(screenName: ScreenNameSource) {
        val eventScreenName = screenNameToString(screenName = screenName)
        analytics.track(
            event = WelbeLioTapEvent(screenName = eventScreenName),
            null
        )
    }

    /** Records the band's language as a user property. */
    fun setBandLanguage(locale: Locale) {
        // locale.language is the language code alone, so German locales for two different
        // countries both send "de". It is wrapped in a one-item list because setUserProperties
        // takes lists of strings as values.
        analytics.setUserProperties(mapOf("band_language" to listOf(locale.language)))
    }

    /** The brightness tap on the band settings, with the percentage shown and the level sent. */
    fun sendAnalyticBandBrightnessTapEvent(brightness: Int) {
        // Both fields come from the same Int: resultFact is its plain decimal text, e.g. 40 gives
        // "40", while resultUi goes through percentageToString.
        analytics.track(BandBrightnessTapEvent(resultUi = brightness.percentageToString(), resultFact = brightness.toString()), null)
    }

    /** Sets the band's user properties on the tracker. */
    fun updateAmplitudeParams(params: Map<String, List<String>>) {
        // The map goes to the tracker as given; no keys are added or checked here.
        analytics.setUserProperties(params)
    }

    /**
     * For callers that already built an event; it passes null as the second argument, like every
     * other track call in this class.
     */
    fun trackEvent(event: AnalyticsEvent) {
        analytics.track(event, null)
    }

    /** Tracks the event the block builds. */
    fun log(event: () -> AnalyticsEvent) {
        // The block runs once, immediately and on the calling thread, so the event is only built
        // when this method is called.
        analytics.track(event(), null)
    }

    /**
     * Only the converted activation source is recorded.
     */
    fun logBandQuickGuideTapEvent(activationSource: BraceletActivationSource) {
        analytics.track(
            BandQuickGuideTapEvent(activationPlace = braceletActivationSourceToString(activationSource)),
            null
        )
    }

    /**
     * Sends the WelvoNorStoriesDialogResult outcome with the activation source as
     * WelvoNorStoriesStartEvent.
     */
    fun logWelcomeStoriesResult(activationSource: BraceletActivationSource, result: WelvoNorStoriesDialogResult) {
        analytics.track(
            WelvoNorStoriesStartEvent(
                activationPlace = braceletActivationSourceToString(activationSource),
                result = welcomeStoriesResultToString(result)
            ),
            null
        )
    }

    /**
     * Uses the same on/off and granted/not_granted words as logBraceletConnectionStatus. It adds
     * the failing phase as reason and the error code as text, e.g. 7 gives "7".
     */
    fun logConnectionFailure(
        source: ConnectionFailSource,
        connectionType: BraceletReconnectionTypeSource,
        errorCode: Int,
        attemptNumber: Int,
        bluetoothEnabled: Boolean,
        permissionsGranted: Boolean,
        deviceType: BluetoothDeviceType,
        dozeModeEnabled: Boolean
    ) {
        // This when is an expression with no else, so it must cover every ConnectionFailSource
        // constant. Adding a constant stops compilation until a string is chosen for it here.
        val sourceString = when (source) {
            ConnectionFailSource.SCAN -> "scan"
            ConnectionFailSource.CONNECT -> "connect"
            ConnectionFailSource.LOGIN -> "login"
        }
        val connectionTypeString = reconnectionTypeToString(connectionType)
        val errorCodeString = errorCode.toString()
        val connectionAttemptString = attemptNumber.toString()
        val bluetoothStatusString = if (bluetoothEnabled) "on" else "off"
        // The permissionsGranted flag fills the bluetoothPermisions field, just as in
        // logBraceletConnectionStatus.
        val locationServiceString = if (permissionsGranted) "granted" else "not_granted"
        val deviceTypeString = bluetoothDeviceTypeToString(deviceType)
        val dozeModeString = if (dozeModeEnabled) "on" else "off"

        analytics.track(
            event = BandConnectionFailedEvent(
                reason = sourceString,
                connectionType = connectionTypeString,
                attemptNumber = connectionAttemptString,
                errorCode = errorCodeString,
                bluetoothPermisions = locationServiceString,
                bluetoothState = bluetoothStatusString,
                deviceType = deviceTypeString,
                dozeMode = dozeModeString,
            ),
            null
        )
    }

    /**
     * Any ErrorType is converted and sent as ConsentFailPopupViewEvent.
     */
    fun logError(type: ErrorType) {
        analytics.track(
            ConsentFailPopupViewEvent(type = errorTypeToString(type)),
            null
        )
    }

    /**
     * Both consent booleans pass through toggleStateToString, the same converter exposed as
     * Boolean.mapToValue below.
     */
    fun logConsentResult(
        activationSource: BraceletActivationSource,
        result: ProvideConsentResult,
        analyticsConsent: Boolean,
        servicesConsent: Boolean
    ) {
        analytics.track(
            event = ConsentSelectTapEvent(
                activationPlace = braceletActivationSourceToString(activationSource),
                result = provideConsentResultToString(result),
                analyticsConsent = toggleStateToString(analyticsConsent),
                servicesConsent = toggleStateToString(servicesConsent)
            ),
            null
        )
    }

    /** The user's answer on the band Intercom consent screen. */
    fun onProvideConsentResult(result: ProvideConsentResult) {
        // AnalyticsEvent is subclassed inline with an empty object body. Each call therefore
        // builds a fresh instance with category "band", name "intercom_consent_select_tap" and a
        // single result param.
        analytics.track(
            event = object : AnalyticsEvent(
                category = "band",
                name = "intercom_consent_select_tap",
                params = mapOf("result" to provideConsentResultToString(result))
            ) {},
            null
        )
    }

    fun onIntercomChatClosed() {
        // Same inline-event pattern but with an empty params map, so only category and name
        // identify the event.
        analytics.track(
            event = object : AnalyticsEvent(category = "band", name = "intercom_chat_close", params = emptyMap()) {},
            null
        )
    }

    fun onPrivacyPolicyLinkClicked() {
        // Sends a shared constant instead of building an event, so every call tracks the same
        // instance.
        analytics.track(PrivacyPolicyOpenEvent.PRIVACY_POLICY_OPEN, null)
    }

    /**
     * The reason text is sent verbatim; empty or long strings are not changed.
     */
    fun logReason(reason: String) {
        analytics.track(
            event = BandDataSyncFailEvent(reason = reason),
            null
        )
    }

    /**
     * The call source picks the event class. BAND sends the band variant with only "delete" or
     * "keep". Any other source sends the general variant, whose eventSourceTab is
     * "statistics_step_card" for PROGRESS and "step_tracker" for every other non-band source.
     */
    fun logStepStatisticsDelete(delete: Boolean, statsSource: StepStatisticsCallSource) {
        if (statsSource == StepStatisticsCallSource.BAND) {
            analytics.track(
                BandStepsStatisticsConfirmDeleteDataTapEvent(if (delete) "delete" else "keep"),
                null
            )
        } else {
            analytics.track(
                StepsStatisticsConfirmDeleteDataTapEvent(
                    eventSourceTab = if (statsSource == StepStatisticsCallSource.PROGRESS) {
                        "statistics_step_card"
                    } else {
                        "step_tracker"
                    },
                    result = if (delete) "delete" else "keep"
                ),
                null
            )
        }
    }

    /**
     * Both branches send the same two converted fields. Only the event class differs: the aliased
     * band class for BAND and the general HeartRateInfoTapEvent for any other source.
     */
    fun logHeartRateStats(chartType: ChartType, info: HeartRateStatsInfoSource, source: HeartRateDashboardCallSource) {
        if (source == HeartRateDashboardCallSource.BAND) {
            analytics.track(
                BandHeartRateInfoTapEvent(
                    info = heartRateStatsInfoSourceToString(info),
                    timeInterval = chartTypeToString(chartType)
                ),
                null
            )
        } else {
            analytics.track(
                event = HeartRateInfoTapEvent(
                    info = heartRateStatsInfoSourceToString(info),
                    timeInterval = chartTypeToString(chartType)
                ),
                null
            )
        }
    }

    /**
     * The three integers are sent as decimal text into the fields below with no range checks. Both
     * branches share the yes/no flags and the edit/button word.
     */
    fun logSleepDataPointEdit(
        source: AddOrEditSleepDataPointSource,
        isEdit: Boolean,
        hour: Int,
        min: Int,
        qualityPercent: Int,
        hadDataFromOtherSources: Boolean,
        hadDataFromBand: Boolean,
        dashboardSource: SleepDashboardCallSource
    ) {
        val sleepSource = sleepDataPointSourceToString(source)
        // isEdit true gives "edit" and false gives "button".
        val type = if (isEdit) "edit" else "button"

        // The band variant has no eventSourceTab, and the general variant fills it from the
        // dashboard source. So this method never runs BAND through
        // sleepDashboardCallSourceToString.
        if(dashboardSource == SleepDashboardCallSource.BAND) {
            analytics.track(
                BandSleepStatisticsSaveDataTapEvent(
                    screenName = sleepSource,
                    from = type,
                    startDaysFromCurrentDay = hour.toString(),
                    endDaysFromCurrentDay = min.toString(),
                    duration = qualityPercent.toString(),
                    hadDataFromOtherSourcesForDay = if (hadDataFromOtherSources) "yes" else "no",
                    hadDataFromBandForDay = if (hadDataFromBand) "yes" else "no",
                ),
                null
            )
        } else {
            analytics.track(
                event = SleepStatisticsSaveDataTapEvent(
                    screenName = sleepSource,
                    eventSourceTab = sleepDashboardCallSourceToString(dashboardSource),
                    from = type,
                    startDaysFromCurrentDay = hour.toString(),
                    endDaysFromCurrentDay = min.toString(),
                    duration = qualityPercent.toString(),
                    hadDataFromOtherSourcesForDay = if (hadDataFromOtherSources) "yes" else "no",
                    hadDataFromBandForDay = if (hadDataFromBand) "yes" else "no",
                ),
                null
            )
        }
    }

    /**
     * The insight source, the only input, becomes the event's from field.
     */
    fun logInsightItemOpened(source: InsightItemOpenStatisticsSource) {
        analytics.track(
            StatisticsOpenTapEvent(
                from = insightItemSourceToString(source)
            ),
            null
        )
    }

    /** The firmware update's start, under the name the firmware update calls (logFirmwareUpdateFromScreen). */
    fun trackFirmwareUpdateStart(
        screenName: ScreenNameSource,
        oldFirmwareVersion: String,
        newFirmwareVersion: String,
        downloadStatus: Boolean
    ) = logFirmwareUpdateFromScreen(screenName, oldFirmwareVersion, newFirmwareVersion, downloadStatus)

    /** A failed install or connection step, under the name the firmware update calls (logFirmwareUpdateResult). */
    fun trackFirmwareUpdateError(
        code: String?,
        message: String?,
        oldFirmwareVersion: String,
        newFirmwareVersion: String
    ) = logFirmwareUpdateResult(code, message, oldFirmwareVersion, newFirmwareVersion)

    /**
     * A failed download: the step's key is the event's code and the reason its reason
     * (logFirmwareUpdate).
     */
    fun trackFirmwareUpdateFailure(
        oldFirmwareVersion: String,
        newFirmwareVersion: String,
        reason: String,
        stepKey: String
    ) = logFirmwareUpdate(oldFirmwareVersion, newFirmwareVersion, stepKey, reason)

    /**
     * The converted screen name is the event's only constructor argument, passed by position.
     */
    fun trackContactSupportTap(screenName: ScreenNameSource) {
        analytics.track(BandContactSupportTapEvent(screenNameToString(screenName)), null)
    }

    companion object {
        @JvmStatic
        fun formatTime(localDateTime: LocalDateTime, locale: Locale): String {
            // The local time is placed in the device's default zone to get an instant. A wall time
            // skipped by a daylight-saving gap is moved forward by the length of the gap, so the
            // formatted result can differ from the input.
            val date = Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant())
            // In standard date-format notation, "HH:mm" means a 24-hour hour and a minute, and the
            // locale is passed on to CompatUtils.
            return CompatUtils.formatDate(date, locale, "HH:mm")
        }
    }
}

/** The analytics value of an activation source, as the band events send it. */
fun BraceletActivationSource.mapToValue() = this.braceletActivationSourceToString()

/**
 * Extension form of errorTypeToString, giving the same string that logError sends.
 */
fun ErrorType.mapToValue() = this.errorTypeToString()

/**
 * Extension form of toggleStateToString, the same mapping logConsentResult uses for its consent
 * flags.
 */
fun Boolean.mapToValue() = this.toggleStateToString()
