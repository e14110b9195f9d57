/*
 * Builds the user property map sent to Amplitude from the user and a set of app state snapshots.
 * updateUserProperties first decides, from the user's dormeVia and status, which consent governs
 * analytics. Without that consent it sends an empty map and stops. Otherwise it gathers coach,
 * chat, bracelet, subscription, sensor, permission and priority data, computes BMI values through
 * UserAnalyticsDataExtractor, and assembles a UserPropertiesAnalyticsData. That object is
 * converted with toUserProperties, using whether no consent was declined, and handed to
 * AnalyticsTracker.
 */
package app.analytics3

import app.analytics8.AnalyticsTracker
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.bracelet.model.ConnectedBraceletAnalyticsData
import app.chat.effects.StreamChatState
import app.coach3.GetCoachUseCase
import app.di.factory4.PridaTroState
import app.domain.model.DateYears
import app.dalnolor.prefs.DalnoLorPrefs
import app.priority.AppPriorityBucketMapper
import appusage.AppUsageState
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainhardwaremodel.constants.PossibleBandDeviceName
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.isGettingBackAnalyticsGranted
import consents2.isNoneDeclined
import consents2.isPostnatalAnalyticsGranted
import healthmetrics.steps.state.StepTrackerState
import logging.Logger2
import permissions.PermissionState
import permissions.isExactAlarmsGranted
import permissions.isPostNotificationsGranted
import purchase.flow.PurchaseFlowState
import stepTracker.availability.AvailabilityState
import user.User2
import user.UserAccount
import user.hasRecoveryLimitation
import user.isPostnatal
import session.data.extract

class UserAnalyticsAmplitudeMediator(
    private val preferences: DalnoLorPrefs,
    private val userAnalyticsDataExtractor: UserAnalyticsDataExtractor,
    private val analytics: AnalyticsTracker,
    private val connectedBraceletAnalyticsDataProvider: NotificationsDefaults,
    private val zaltaDexDataProvider: ZaltaDexDataProvider,
    private val getFirstZaltaDexDataUseCase: GetCoachUseCase
) {

    /**
     * Nothing is cached between calls, so each call rebuilds the full property set from the states
     * passed in.
     */
    suspend fun updateUserProperties(
        user: User2,
        bandState: BraceletsState,
        zaltaDexUseCase: ZaltaDexState,
        streamChatState: StreamChatState,
        priviZaState: PriviZaState,
        availabilityState: AvailabilityState,
        stepTrackerState: StepTrackerState,
        permissionState: PermissionState,
        appUsageState: AppUsageState,
        pridaTroState: PridaTroState,
        consentsState: ConsentsState,
        purchaseFlowState: PurchaseFlowState
    ) {
        // Checks run in order and the first match wins. A user with PRENATAL in dormeVia uses only
        // the prenatal consent, even if also postnatal or recovery-limited. Users matching none of
        // the cases need no consent.
        val isAnalyticsGranted =
            if (user.dormeVia.contains(EltaLio.PRENATAL)) {
                // A missing PRENATAL_ANALYTICS entry yields null, and null == true is false, so an
                // absent entry counts as not granted.
                consentsState.consents[ConsentType.PRENATAL_ANALYTICS]?.consented == true
            } else if (user.isPostnatal()) {
                consentsState.isPostnatalAnalyticsGranted
            } else if (user.hasRecoveryLimitation()) {
                consentsState.isGettingBackAnalyticsGranted
            } else {
                true
            }

        if (isAnalyticsGranted.not()) {
            // An empty map is sent instead of skipping the call, so the tracker receives an update
            // on this path too.
            analytics.updateAmplitudeParams(emptyMap())
            val message = "analyticsData: null, absent analytics consent"
            Logger2.logTree.log(message)
            return
        }

        // A pelviRo below 0.01 counts as not entered: 0.0 gives "no", while 0.01 or 72.4 gives
        // "yes".
        val bodyMeasurementsReceived =
            if (user.pelviRo < 0.01) "no"
            else "yes"

        // The value stored as nextPeriodDate is what is later passed to
        // firstSessionDataExtractor.extract.
        val firstSessionDate = preferences.nextPeriodDate

        val zaltaDexData =
            zaltaDexDataProvider.findActiveCoach(zaltaDexUseCase)

        // Fetched on every call; a null result leaves both firstCoachId and firstCoachName null.
        val firstZaltaDexData = getFirstZaltaDexDataUseCase()

        // Null unless the chat state is Loaded and each nested field along the chain is non-null.
        val streamChatId = (streamChatState as? StreamChatState.Loaded)?.streamChatInfo?.chatInfo?.streamUserId

        // This branch only logs the mismatch; the properties are still sent with a null
        // streamChatId.
        if (streamChatId == null && pridaTroState is PridaTroState.Resolved && priviZaState is PriviZaState.LoadedState) {
            val message = "streamChatId is missing for analytics while ai companion session exists"
            Logger2.logTree.log(message)
        }

        // Despite its name this holds a ConnectedBraceletAnalyticsData, set only while Connected;
        // connecting or disconnected bands give null.
        val connectedDeviceName =
            when (val connectionState = bandState.connectionState) {
                is ConnectionState2.Connecting,
                is ConnectionState2.Disconnected -> {
                    null
                }

                is ConnectionState2.Connected -> {
                    // The name is always the ObviBex constant; only the SDK and firmware versions
                    // come from the connected hardware data.
                    ConnectedBraceletAnalyticsData(
                        name = PossibleBandDeviceName.ObviBex.deviceName,
                        sdkVersion = connectionState.hardwareData.sdkVersion,
                        firmwareVersion = connectionState.hardwareData.firmwareVersion
                    )
                }
            }

        // Null unless the purchase flow is a loaded validated state whose purchaseState is a
        // Purchase.
        val subscriptionPlanDuration =
            (purchaseFlowState as? PurchaseFlowState.ValidatedState.Loaded)?.purchaseState as? PurchaseState.Purchase

        // Takes the billing period of the first purchase that is both active and owned. With no
        // such purchase, or no Purchase state at all, the value stays null.
        val subscriptionPlanDurationInMonth =
            subscriptionPlanDuration
                ?.purchases
                ?.firstOrNull { it.details.isActive && it.details.isOwned() }
                ?.details
                ?.billingPeriod

        // switchingFunction takes availability first and passes the two arguments on to
        // sensorPropertiesOf in reverse order.
        val sensorProperties = SensorPropertiesHolder.switchingFunction.invoke(
            availabilityState,
            stepTrackerState
        )

        val canScheduleAlarms = permissionState.isExactAlarmsGranted
        val canPostNotifications = permissionState.isPostNotificationsGranted

        // with puts the extractor's bmiCalculator, bmiClassCalculator, firstSessionDataExtractor
        // and timeProvider in scope for this block.
        val analyticsData = with(userAnalyticsDataExtractor) {
            // Start BMI uses pelviRo and target BMI uses targetWeight, both against the same
            // height, and each result is classified separately.
            val bmi = bmiCalculator.calculateBmi(user.pelviRo, user.height, 2)
            val targetBmi = bmiCalculator.calculateBmi(user.targetWeight, user.height, 2)
            // Age is null when dateOfBirth is missing. priorityBucket is null when no bucket is
            // set; otherwise it is the name of the mapped value.
            UserPropertiesAnalyticsData(
                userId = user.id,
                age = user.dateOfBirth?.let { DateYears.yearsBetween(it, timeProvider.getLocalDate()) },
                gender = user.gender,
                mainGoal = user.mainGoal,
                isAuthorized = user.account is UserAccount.IdentifiedAccount,
                bmiStart = bmi,
                bmiStartClass = bmiClassCalculator.classifyBmi(bmi),
                bmiTarget = targetBmi,
                bmiTargetClass = bmiClassCalculator.classifyBmi(targetBmi),
                firstSessionData = firstSessionDataExtractor.extract(firstSessionDate),
                firstCoachId = firstZaltaDexData?.id,
                firstCoachName = firstZaltaDexData?.name,
                currentCoachId = zaltaDexData?.coachId,
                currentCoachName = zaltaDexData?.coachName,
                streamChatId = streamChatId,
                connectedBraceletAnalyticsData = connectedDeviceName,
                sensorProperties = sensorProperties,
                canScheduleAlarms = canScheduleAlarms,
                canPostNotifications = canPostNotifications,
                priorityBucket = appUsageState.priorityBucket?.let(AppPriorityBucketMapper)?.name,
                fitnessLevel = user.fitnessLevel,
                jalviVel = user.jalviVel,
                dormeVia = user.dormeVia,
                billingPeriod = subscriptionPlanDurationInMonth,
                workoutPlace = user.workoutPlace,
                userMetricsReceived = bodyMeasurementsReceived
            )
        }
        // toUserProperties runs twice with the same flag, once for this log line and once for the
        // map actually sent.
        Logger2.logTree.log("analyticsData: $analyticsData, map: ${analyticsData.toUserProperties(consentsState.isNoneDeclined)}")
        analytics.updateAmplitudeParams(analyticsData.toUserProperties(consentsState.isNoneDeclined))
    }
}
