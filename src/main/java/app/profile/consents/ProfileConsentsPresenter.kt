/*
 * Turns the profile and limitation screens' user actions into analytics events, redux actions sent
 * through the action dispatcher, navigation through the coordinator, and snackbars through the UI
 * effect dispatcher. Limitation changes go through a queue. A method adds a pending user update,
 * then checks the personalization consents that the limitation-based calculator requires against
 * the consents state. It then either opens the consents-required screen or continues to
 * handleLimitations, which ends in navigateToSource. navigateToSource always executes the queued
 * updates before it navigates, so the pending update has to be added first. Consent grants and
 * withdrawals are actions whose success callbacks carry the rest of the flow and whose error
 * callbacks show showSendError's snackbar.
 */
package app.profile.consents

import app.redux.ActionDispatcher
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.navigation.NavOptions
import analytics.bracelet.BandAction2 as BandAction
import app.analytics.challenge.ChallengeLostNextTapEvent
import com.jalvivo.obvibex.common.sources.ProfileDetailsSource
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import com.jalvivo.obvibex.profile.screens.myprofile.analytics.UserParameter
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.onetrust.OneTrustAction
import com.jalvivo.obvibex.reduxcore.profile.EditWeightOpenSource
import com.jalvivo.obvibex.reduxcore.profile.EditWeightSection
import com.jalvivo.obvibex.reduxcore.profile.LimitationChangeSource
import com.jalvivo.obvibex.reduxcore.profile.ProfileOpenSource
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import app.module.LimitationBasedConsentCalculator
import app.analytics.profile.ConsentScreenViewEvent as ConsentsScreenViewEvent
import app.analytics.events8.MealPlanConsentEvent
import app.analytics.events8.ThirdPartySolutionsTapEvent
import consents2.filterGranted
import consents2.filterNotGranted
import consents2.isGettingBackPersonalizationGranted
import app.factories6.FeatureAccessState
import fitness.FitnessLevel
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.HealthConnectAction
import healthconnect.banner.HealthConnectBannerTypeProvider
import healthmetrics.HealthMetricsActionCreators
import app.insights2.InsightsSwitchTapEvent
import app.locale.formatting.LocalizedStrings
import challenges.ChallengeAction as LoginAction
import auth.logout.LogOut
import app.navigation.DestinationType
import policy.feature.PolicyAction
import app.dalnolor.prefs.DalnoLorPrefs
import app.profile.myprofile.ActionSelectCurrentWeight
import app.profile.myprofile.ActionShowDailyStepsGoal
import app.analytics.profile.AgeSaveTapEvent
import app.analytics.profile.AppLanguageTapEvent
import app.analytics.profile.ChangeAppLanguageTapEvent
import app.analytics.profile.ConsumerDataPrivacyPolicyTapEvent
import app.analytics.profile.EPrivacySettingsTapEvent
import app.analytics.profile.LanguageChangeSuccessEvent
import profileevents.LimitationTypeOpenEvent
import app.analytics.profile.LogInTapEvent
import app.analytics.profile.LogoutPopupTapEvent
import app.analytics.profile.ManagePersonalDataTapEvent
import app.analytics.profile.ManageSubscriptionTapEvent
import app.analytics.profile.MeasurementSystemTapEvent
import app.analytics.profile.PrivacyChoicesTapEvent
import app.analytics.profile.PrivacyPolicyOpenEvent
import app.analytics.profile.PrivacyPolicyTapEvent
import app.analytics.profile.ProfileActivitiesSaveTapEvent
import profileevents.ProfileAnalyticsTracked
import profileevents.ProfileCurrentWeightSaveTapEvent
import app.analytics.profile.ProfileGoalWeightSaveTapEvent
import app.analytics.profile.ProfileHeightSaveTapEvent
import app.analytics.profile.ProfileLevelSaveTapEvent
import app.analytics.profile.ProfileLimitationsNextTapEvent
import app.analytics.profile.ProfileLimitationsSaveTapEvent
import app.analytics.profile.ProfileLogoutTapEvent
import app.analytics.profile.ProfileNameSaveTapEvent
import app.analytics.profile.ProfileProblemAreaSaveTapEvent
import app.analytics.profile.ProfileRecoveryInjuryNextTapEvent
import app.analytics.profile.ProfilePelviRoSaveTapEvent
import app.analytics.profile.ProfileStepsSaveTapEvent
import app.analytics.profile.SignUpTapEvent
import app.analytics.profile.SubscriptionTermsTapEvent
import app.analytics.profile.TermsOfUseTapEvent
import app.analytics.profile.WeeklyRemindersTapEvent
import profilenavigation.ProfileNavigationCoordinator
import app.profile.redux.ActivitiesSelected
import app.profile.redux.BackClicked
import app.profile.redux.CalorieGoalViewStateAction
import app.profile.redux.MeasurementSystemChangedAction
import app.profile.redux.ProfileHandler
import app.di2.ProfileAnalyticsTracker
import app.di2.ProfileScreenEvent
import profiletracking.toAnalyticsScreen
import profiletracking.toAnalyticsSource
import profiletracking.toProfileSourceName
import promo.state.PromoCodeAction
import auth.events.OpenRegistration
import app.remoteconfig2.RemoteConfigState
import steptrackerevents.StepTrackerGoalSaveTapEvent
import stepsevents.StepsStatsGoalSaveTapEvent
import app.subscription.events.StartManageSubscriptionFlow
import app.domain.model.TimeProvider
import timeutils.yearsBetween
import trainingrules.requiresAdaptedActivities
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import height.HeightConverter.poundsToKilograms
import user.User2 as User
import usermodel.userFlagOf
import profilesync.LoadState
import profilesync.PendingUpdatesState
import profilesync.UserState as ProfileMeasurementsInfo
import profilesync.ProfileSyncEvent
import profilesync.UpdateMeasurementSystem
import profilesync.UserAction
import userredux.isLoggedIn
import userredux.isShortProfile
import user.request.UpdateUserRequest
import app.analytics.events4.LogWeightSaveTapEvent
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale

/**
 * Holds only read-only collaborators and no mutable state; the user, pending updates and consents
 * all arrive as parameters. preferences keeps the last seen app language. actionDispatcher sends
 * every redux action. coordinator owns navigation and screen closing. analytics bundles the
 * tracker, label mappers, BMI helpers and a time provider. The calculator maps a limitation list
 * to the personalization and analytics consents it requires.
 */
class ProfileConsentsPresenter(
    private val preferences: DalnoLorPrefs,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val coordinator: ProfileNavigationCoordinator,
    private val analytics: ProfileAnalyticsTracker,
    private val timeProvider: TimeProvider,
    private val limitationBasedConsentCalculator: LimitationBasedConsentCalculator,
    private val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider,
) : ProfileHandler {

    /**
     * Shared error handler for every consent accept or withdraw call in this class. A DNS failure
     * (UnknownHostException) is shown as missing internet; any other throwable is shown as a
     * failed consent send, with a title and a description line.
     */
    internal suspend fun showSendError(e: Throwable) {
        if (e is UnknownHostException) {
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    lead = localizationProvider.getString(R.string.error_no_internet_title),
                    icon = R.drawable.ic_internet_error,
                ),
            )
        } else {
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    lead = localizationProvider.getString(R.string.consent_send_failed_title),
                    trailText = localizationProvider.getString(R.string.consent_send_failed_description),
                    icon = R.drawable.ic_close_fill,
                ),
            )
        }
    }

    /**
     * Reads the source stored in the local fields of a pending update. With no pending update, or
     * one without that source, it falls back to PROFILE, so the flow returns to the profile screen
     * by default.
     */
    private fun LoadState.Loaded.getLimitationChangeSource(): LimitationChangeSource {
        val request =
            pendingUserPropertiesUpdate as? PendingUpdatesState.Pending
        return request?.localFields?.limitationChangeSource ?: LimitationChangeSource.PROFILE
    }

    /**
     * Prefers the limitations of a queued, not yet executed update over the stored user's.
     * Example: with [KNEE_PAIN] stored and a pending request carrying [POSTNATAL], [POSTNATAL] is
     * returned; a pending request with no dormeVia falls back to the stored list.
     */
    private fun LoadState.Loaded.getLimitations(): List<EltaLio> {
        val request =
            pendingUserPropertiesUpdate as? PendingUpdatesState.Pending
        return request?.request?.dormeVia ?: user.dormeVia
    }

    override suspend fun selectEltaLio(
        limitation: EltaLio,
        userPropertiesState: LoadState.Loaded,
        consentsState: ConsentsState,
    ) {
        // A single pick is wrapped in a list, so the same label mapper, calculator and
        // handleLimitations used for multi-selection apply unchanged.
        val limitations = listOf(limitation)
        val selectedLimitation = analytics.mapper.limitationLabel(limitations)
        // The recovery-injury event is sent only when the mapper yields a non-empty label for the
        // pick.
        if (selectedLimitation.isNotEmpty()) {
            analytics.analytics.track(ProfileRecoveryInjuryNextTapEvent(selectedLimitation), null)
        }
        // The update is only queued here. This method executes it only indirectly, through
        // handleLimitations reaching navigateToSource, so on the consents-required path it is left
        // queued.
        actionDispatcher.dispatch(
            ProfileSyncEvent.AddPendingUpdate(
                UpdateUserRequest(dormeVia = limitations),
            ),
        )
        // Only personalization consents gate this flow; the analytics consents the calculator
        // returns are not checked here.
        val requiredConsents = limitationBasedConsentCalculator.calculate(limitations)
        val notGrantedPersonalizationConsents =
            consentsState.filterNotGranted(requiredConsents.personalizationConsents)
        if (notGrantedPersonalizationConsents.isNotEmpty()) {
            // Missing consents skip handleLimitations entirely, so there is no navigation, no
            // execution of the queue and no limitations-change event.
            coordinator.showConsentsRequired()
        } else {
            handleLimitations(
                dormeVia = limitations,
                userPropertiesState = userPropertiesState,
            )
            // Compares against the stored user's list rather than the pending one, so the changed
            // flag reflects the difference from what is saved.
            trackLimitationsChange(limitations, userPropertiesState.user.dormeVia)
        }
    }

    override suspend fun saveLimitations(
        activities: List<ActivityType>,
        userPropertiesState: LoadState.Loaded,
        consentsState: ConsentsState,
        remoteConfigState: RemoteConfigState,
    ) {
        // Activities are queued before the consent check, so the early return below leaves this
        // update queued without executing it.
        actionDispatcher.dispatch(
            ProfileSyncEvent.AddPendingUpdate(
                UpdateUserRequest(activities = activities),
            ),
        )
        // The limitation list and the prosthetics flag both come from the pending update when one
        // exists; this is how choices made on earlier limitation screens reach this save step.
        val oldLimitations = userPropertiesState.getLimitations()
        val request =
            userPropertiesState.pendingUserPropertiesUpdate as? PendingUpdatesState.Pending
        val user = userPropertiesState.user
        val localFields = request?.localFields
        // Missing local fields count as prosthetics not selected.
        val oldProstheticsTypeSelected =
            localFields?.isGeneralProstheticsSelected == true

        // The consent gate applies only when LIMITED_MOBILITY is present. saveActivityTypes and
        // saveSelectedLimitations open activity selection for LIMITED_MOBILITY without any consent
        // check, so the check for that case happens here.
        if (EltaLio.LIMITED_MOBILITY in oldLimitations) {
            val requiredConsents =
                limitationBasedConsentCalculator.calculate(
                    dormeVia = oldLimitations,
                    fromProsthetics = oldProstheticsTypeSelected,
                )
            val notGrantedPersonalizationConsents =
                consentsState.filterNotGranted(requiredConsents.personalizationConsents)
            if (notGrantedPersonalizationConsents.isNotEmpty()) {
                coordinator.showConsentsRequired()
                return
            }
        }
        // Sent before the consent-cache handling and the activities event, comparing the old list
        // with the stored user's list.
        trackLimitationsChange(oldLimitations, user.dormeVia)
        val isGettingBackPersonalizationGranted = consentsState.isGettingBackPersonalizationGranted()
        if (isGettingBackPersonalizationGranted) {
            // The tracker's cache is cleared only when the getting-back personalization consent is
            // granted in the consents state passed in.
            analytics.analytics.clearCache()
        }
        // Activities are compared as sets, so order and repeats do not count as a change: saving
        // [FITNESS] against a stored [FITNESS, FITNESS] gives "no".
        val isActivitiesChanged = activities.toSet() != user.activities.toSet()
        val updatedLimitations = request?.request?.dormeVia
        val limitations = updatedLimitations ?: user.dormeVia
        // A pending dormeVia list selects the event source "profile_limitations_activities";
        // without one the source is "profile_activities".
        val isUserHasUpdatedLimitations = updatedLimitations != null
        val isAdaptedActivities = requiresAdaptedActivities(limitations)

        analytics.analytics.track(
            ProfileActivitiesSaveTapEvent(
                if (isUserHasUpdatedLimitations) "profile_limitations_activities" else "profile_activities",
                if (isAdaptedActivities) {
                    // Names are lowercased and joined with "|", so [FITNESS] becomes "fitness".
                    activities.joinToString(separator = "|") { activity -> activity.name.lowercase() }
                } else {
                    activities.joinToString(separator = "|") { activity -> activity.name.lowercase() }
                },
                if (isActivitiesChanged) "yes" else "no",
            ),
            null,
        )
        // Navigation first executes the queued activity and limitation updates, then returns to
        // the stored source. The calorie-goal refresh check runs afterwards with the old
        // limitation list.
        navigateToSource(userPropertiesState.getLimitationChangeSource())
        trackRecoveryRefresh(
            oldLimitations,
            userPropertiesState.getLimitationChangeSource(),
        )
    }

    override suspend fun saveActivityTypes(
        selectedLimitations: ArrayList<EltaLio>,
        userPropertiesState: LoadState.Loaded,
        consentsState: ConsentsState,
    ) {
        // Merges the current (pending or stored) list with the new picks, keeping first
        // occurrences in order: current [KNEE_PAIN] plus picks [KNEE_PAIN, POSTNATAL] gives
        // [KNEE_PAIN, POSTNATAL].
        val selectedDormeVia =
            (userPropertiesState.getLimitations() + selectedLimitations).distinct()
        actionDispatcher.dispatch(
            ProfileSyncEvent.AddPendingUpdate(
                UpdateUserRequest(dormeVia = selectedDormeVia),
            ),
        )
        when {
            // LIMITED_MOBILITY skips the consent check and goes straight to activity selection;
            // saveLimitations checks its consents later.
            selectedDormeVia.contains(EltaLio.LIMITED_MOBILITY) -> {
                coordinator.openActivities()
            }

            else -> {
                // The calculator is told the selection comes from prosthetics, which can change
                // the consents it returns. Missing personalization consents open the
                // consents-required screen; otherwise handleLimitations routes the user on.
                val notGrantedPersonalizationConsents =
                    consentsState.filterNotGranted(
                        limitationBasedConsentCalculator.calculate(
                            dormeVia = selectedDormeVia,
                            fromProsthetics = true,
                        ).personalizationConsents,
                    )
                if (notGrantedPersonalizationConsents.isNotEmpty()) {
                    coordinator.showConsentsRequired()
                } else {
                    handleLimitations(
                        dormeVia = selectedDormeVia,
                        userPropertiesState = userPropertiesState,
                    )
                }
            }
        }
    }

    /**
     * Only tracks a logout tap, labelled by whether the profile is the short one; nothing is
     * navigated or changed.
     */
    override fun setProfileSection(userPropertiesState: LoadState) {
        val isCurrentUserAnonymous = userPropertiesState.isShortProfile()
        analytics.analytics.track(
            ProfileLogoutTapEvent(isCurrentUserAnonymous.toProfileSourceName()),
            null,
        )
    }

    /**
     * Tracks a sign-up tap, then asks the store to open registration with PROFILE as the auth
     * source.
     */
    override suspend fun loadProfile() {
        analytics.analytics.track(SignUpTapEvent("profile_details"), null)
        actionDispatcher.dispatch(OpenRegistration(AuthSource.PROFILE))
    }

    override fun setLocale(currentAppLocale: Locale) {
        val savedLanguage = preferences.appLanguage
        val tracker = analytics.analytics
        // The app_language user property is set on every call, before any comparison, so it always
        // matches the locale passed in.
        tracker.setUserProperties(mapOf("app_language" to listOf(currentAppLocale.language)))
        val languageCode = currentAppLocale.language
        // When no language was saved yet, it is only stored, with no change event.
        if (savedLanguage == null) {
            timber.log.Timber.Forest.d("First locale set: $languageCode")
            preferences.appLanguage = languageCode
            return
        }
        // Example: saved "en" and current "de" send a change event from "en" to "de" and store
        // "de"; a later call with "de" only logs.
        if (languageCode != savedLanguage) {
            timber.log.Timber.Forest.d("Locale changed: $savedLanguage -> $languageCode")
            tracker.track(LanguageChangeSuccessEvent(savedLanguage, languageCode), null)
            preferences.appLanguage = languageCode
            return
        }
        timber.log.Timber.Forest.d("Locale not changed: $languageCode")
    }

    private suspend fun handleLimitations(
        dormeVia: List<EltaLio>,
        userPropertiesState: LoadState.Loaded,
    ) {
        // POSTNATAL presets fitness as the selected activity before any navigation, including when
        // the list also leads back to the source below.
        if (EltaLio.POSTNATAL in dormeVia) {
            actionDispatcher.dispatch(ActivitiesSelected(listOf(ActivityType.FITNESS)))
        }
        // Limitations after which the user goes back to where the change was started
        val returnToSourceLimitations = setOf(
            EltaLio.LIMITED_MOBILITY,
            EltaLio.POSTNATAL,
            EltaLio.PROSTHETICS_ARMS,
            EltaLio.PROSTHETICS_LEGS,
            EltaLio.MENISCUS_RECOVERY,
            EltaLio.ANKLE_SPRAIN_RECOVERY,
            EltaLio.CAST_REMOVING_RECOVERY,
            EltaLio.DIABETES_TYPE_1,
            EltaLio.DIABETES_TYPE_2,
        )
        val prenatalLimitations = setOf(EltaLio.PRENATAL)
        // Any diabetes limitation ends analytics caching and sends a limitations-change event;
        // selectEltaLio sends another one after this method returns.
        if (dormeVia.any(EltaLio::hasDiabetes)) {
            analytics.analytics.finishCaching()
            trackLimitationsChange(dormeVia, userPropertiesState.user.dormeVia)
        }
        // The return-to-source check wins over the prenatal one, so a list holding both POSTNATAL
        // and PRENATAL returns to the source without opening activities. A list matching neither
        // set does no navigation here.
        if (dormeVia.any { it in returnToSourceLimitations }) {
            val limitationChangeSource = userPropertiesState.getLimitationChangeSource()
            navigateToSource(limitationChangeSource)
            trackRecoveryRefresh(dormeVia, limitationChangeSource)
        } else if (dormeVia.any { it in prenatalLimitations }) {
            coordinator.openActivities()
        }
    }

    /**
     * Requests a calorie-goal recalculation, stamped with the current time. This happens only when
     * the change started from recovery info and the list holds none of BACK_PAIN, KNEE_PAIN or the
     * recovery limitations. Example: RECOVERY_INFO with an empty list dispatches it; PROFILE never
     * does.
     */
    private suspend fun trackRecoveryRefresh(
        dormeVia: List<EltaLio>,
        limitationChangeSource: LimitationChangeSource,
    ) {
        val refreshedRecoveryLimitations = buildList {
            add(EltaLio.BACK_PAIN)
            add(EltaLio.KNEE_PAIN)
            addAll(EltaLio.recoveryLimitations)
        }
        if (limitationChangeSource == LimitationChangeSource.RECOVERY_INFO &&
            !dormeVia.any { it in refreshedRecoveryLimitations }
        ) {
            actionDispatcher.dispatch(
                CalorieGoalViewStateAction(timeProvider.getCurrentTimeMillis()),
            )
        }
    }

    private suspend fun navigateToSource(limitationChangeSource: LimitationChangeSource) {
        // Executing queued updates comes first and is unconditional, so every path ending here
        // sends what AddPendingUpdate queued, even when the navigation below does nothing.
        actionDispatcher.dispatch(ProfileSyncEvent.ExecutePendingUpdates)
        with(coordinator.navigation) {
            when (limitationChangeSource) {
                // Pops back to the my-profile fragment but keeps it (inclusive false), removing
                // the screens opened on top of it.
                LimitationChangeSource.PROFILE ->
                    navigator.popBackStack(R.id.fragmentMyProfile, false)

                // Opens the profile deep link while popping back to the trainings destination,
                // which stays on the stack. If the resolver has no trainings destination, no
                // navigation happens, although the updates were already executed.
                LimitationChangeSource.RECOVERY_INFO -> {
                    val destinationId = destinationResolver.getDestinationId(DestinationType.Trainings)
                    if (destinationId != null) {
                        navigator.navigateToUri(
                            Uri.parse(context.getString(R.string.deep_link_profile)),
                            NavOptions.Builder()
                                .setPopUpTo(destinationId, false)
                                .build(),
                        )
                    }
                }
            }
        }
    }

    /**
     * The changed flag compares sets, so a reordered list gives "no". Names are lowercased and
     * joined with the default ", " separator, e.g. [KNEE_PAIN, BACK_PAIN] becomes "knee_pain,
     * back_pain". The mapper adds its own label as a third value.
     */
    private fun trackLimitationsChange(
        dormeVia: List<EltaLio>,
        oldDormeVia: List<EltaLio>,
    ) {
        analytics.analytics.track(
            ProfileLimitationsSaveTapEvent(
                if (dormeVia.toSet() != oldDormeVia.toSet()) "yes" else "no",
                dormeVia.joinToString { limitation -> limitation.name.lowercase() },
                analytics.mapper.limitationLabel(dormeVia),
            ),
            null,
        )
    }

    /**
     * Clearing state here means only closing the screen through the coordinator.
     */
    override fun clearState() {
        coordinator.closeScreen()
    }

    /**
     * Tracks a log-in tap, then dispatches the challenge warning check for login with PROFILE as
     * the auth source.
     */
    override suspend fun refreshProfile() {
        analytics.analytics.track(LogInTapEvent("profile_details"), null)
        actionDispatcher.dispatch(LoginAction.CheckChallengeWarningOnLogin(AuthSource.PROFILE))
    }

    /**
     * Only tracks analytics; no consent action is dispatched. The when takes the first match in
     * the listed order, so at most one event is sent. A set holding PRENATAL_ANALYTICS and
     * PRENATAL_PERSONALIZATION tracks only PRENATAL_ANALYTICS, and types such as PROSTHETICS or
     * WHEELCHAIR track nothing.
     */
    override fun updateConsents(consents: Set<ConsentType>, newValue: Boolean) {
        when {
            ConsentType.GETTING_BACK_PERSONALIZATION in consents -> {
                analytics.trackConsentChanged(
                    ConsentType.GETTING_BACK_PERSONALIZATION,
                    allowed = newValue,
                )
            }

            ConsentType.GETTING_BACK_ANALYTICS in consents -> {
                analytics.trackConsentChanged(
                    ConsentType.GETTING_BACK_ANALYTICS,
                    allowed = newValue,
                )
            }

            ConsentType.PRENATAL_ANALYTICS in consents -> {
                analytics.trackConsentChanged(ConsentType.PRENATAL_ANALYTICS, allowed = newValue)
            }

            ConsentType.PRENATAL_PERSONALIZATION in consents -> {
                analytics.trackConsentChanged(
                    ConsentType.PRENATAL_PERSONALIZATION,
                    allowed = newValue,
                )
            }

            ConsentType.POSTNATAL_ANALYTICS in consents -> {
                analytics.trackConsentChanged(ConsentType.POSTNATAL_ANALYTICS, allowed = newValue)
            }

            ConsentType.POSTNATAL_PERSONALIZATION in consents -> {
                analytics.trackConsentChanged(
                    ConsentType.POSTNATAL_PERSONALIZATION,
                    allowed = newValue,
                )
            }

            ConsentType.DIABETES_ANALYTICS in consents -> {
                analytics.trackConsentChanged(ConsentType.DIABETES_ANALYTICS, allowed = newValue)
            }

            ConsentType.DIABETES_PERSONALIZATION in consents -> {
                analytics.trackConsentChanged(
                    ConsentType.DIABETES_PERSONALIZATION,
                    allowed = newValue,
                )
            }
        }
    }

    /**
     * Sends the third-party solutions event only when the mapper finds a health-data consent key
     * for the current limitations; otherwise it returns silently.
     */
    override fun trackProfileView(userPropertiesState: LoadState.Loaded) {
        val dormeVia = userPropertiesState.getLimitations()
        val consent = analytics.mapper.healthDataConsentKey(dormeVia) ?: return
        analytics.analytics.track(
            ThirdPartySolutionsTapEvent(consent, "profile"),
            null,
        )
    }

    /**
     * Tracks the logout popup as confirmed, then dispatches LogOut. saveProfileSection below
     * tracks the same popup as cancelled, without logging out.
     */
    override suspend fun finishProfile(userPropertiesState: LoadState) {
        val isAnonymous = userPropertiesState.isShortProfile()
        analytics.analytics.track(
            LogoutPopupTapEvent(isAnonymous.toProfileSourceName(), "success"),
            null,
        )
        actionDispatcher.dispatch(LogOut(false, null))
    }

    override fun saveProfileSection(userPropertiesState: LoadState) {
        val isAnonymous = userPropertiesState.isShortProfile()
        analytics.analytics.track(
            LogoutPopupTapEvent(isAnonymous.toProfileSourceName(), "cancel"),
            null,
        )
    }

    /**
     * Works in two passes over the same section: the first when sends only analytics and the
     * second performs the navigation or action. Both list every ProfileSection value, so a new
     * value needs a branch in each to be both tracked and handled.
     */
    override suspend fun saveSection(
        section: ProfileSection,
        user: LoadState.Loaded,
        fitnessPermissionsUiState: FitnessPermissionsUiState,
        featureAccessState: FeatureAccessState,
    ) {
        // isLoggedIn and isShortProfile are separate checks; the personal-data and
        // privacy-settings labels below combine them.
        val isLoggedIn = user.isLoggedIn()
        val isAnonymous = user.isShortProfile()
        when (section) {
            ProfileSection.STARTING_WEIGHT ->
                analytics.trackUserParameter(UserParameter.STARTING_WEIGHT, isAnonymous)

            ProfileSection.HEIGHT -> analytics.trackUserParameter(UserParameter.HEGIHT, isAnonymous)
            ProfileSection.BIRTHDAY -> analytics.trackUserParameter(UserParameter.AGE, isAnonymous)

            ProfileSection.FOCUS_ZONES ->
                analytics.trackUserParameter(UserParameter.PROBLEM_AREA, isAnonymous)

            ProfileSection.TARGET_WEIGHT ->
                analytics.trackUserParameter(UserParameter.GOAL_WEIGHT, isAnonymous)

            ProfileSection.CURRENT_WEIGHT ->
                analytics.trackUserParameter(UserParameter.CURRENT_WEIGHT, isAnonymous)

            ProfileSection.ACTIVITY_LEVEL ->
                analytics.trackUserParameter(UserParameter.LEVEL, isAnonymous)

            ProfileSection.UNITS ->
                analytics.trackUserParameter(UserParameter.MEASUREMENTS, isAnonymous)

            ProfileSection.PHYSICAL_LIMITATIONS ->
                analytics.trackUserParameter(UserParameter.LIMITATIONS, isAnonymous)

            ProfileSection.STEP_GOAL ->
                analytics.trackUserParameter(UserParameter.STEPS_GOAL, isAnonymous)

            ProfileSection.TERMS_OF_USE ->
                analytics.analytics.track(TermsOfUseTapEvent(isAnonymous.toProfileSourceName()), null)

            ProfileSection.PRIVACY_POLICY ->
                analytics.analytics.track(PrivacyPolicyTapEvent(isAnonymous.toProfileSourceName()), null)

            ProfileSection.CONSUMER_HEALTH_DATA_PRIVACY_POLICY ->
                analytics.analytics.track(ConsumerDataPrivacyPolicyTapEvent, null)

            // The second value comes from isLoggedIn ("logged" or "anonymous"), independent of the
            // short-profile source name in the first.
            ProfileSection.MANAGE_PERSONAL_DATA ->
                analytics.analytics.track(
                    ManagePersonalDataTapEvent(
                        isAnonymous.toProfileSourceName(),
                        when (isLoggedIn) {
                            false -> "anonymous"
                            true -> "logged"
                        },
                    ),
                    null,
                )

            ProfileSection.BILLING_TERMS ->
                analytics.analytics.track(SubscriptionTermsTapEvent(isAnonymous.toProfileSourceName()), null)

            ProfileSection.YOUR_PRIVACY_CHOICES ->
                analytics.analytics.track(PrivacyChoicesTapEvent, null)

            ProfileSection.E_PRIVACY_SETTINGS -> {
                analytics.analytics.track(
                    EPrivacySettingsTapEvent(
                        when {
                            !isLoggedIn -> "privacy_choices_anonymous"
                            isAnonymous -> "profile_details_short"
                            else -> "profile_details"
                        },
                    ),
                    null,
                )
            }

            ProfileSection.ACTIVITIES ->
                analytics.trackUserParameter(UserParameter.ACTIVITIES, isAnonymous)

            ProfileSection.NAME ->
                analytics.trackUserParameter(UserParameter.NAME, isAnonymous)

            ProfileSection.MANAGE_SUBSCRIPTION ->
                analytics.analytics.track(ManageSubscriptionTapEvent(isAnonymous.toProfileSourceName()), null)

            ProfileSection.REMINDERS ->
                analytics.analytics.track(
                    WeeklyRemindersTapEvent(isAnonymous.toProfileSourceName()),
                    null,
                )

            ProfileSection.CHANGE_LANGUAGE ->
                analytics.analytics.track(AppLanguageTapEvent(isAnonymous.toProfileSourceName()), null)

            // Promo code and health data send no tap event; their branches in the second when are
            // their only effect.
            ProfileSection.PROMO_CODE -> Unit

            ProfileSection.HEALTH_DATA -> Unit
        }
        // Policy sections reuse the shared policy flow through the store. Profile fields open
        // local destinations, typed actions or deep links.
        when (section) {
            ProfileSection.TERMS_OF_USE -> actionDispatcher.dispatch(
                PolicyAction.ShowPolicy(PolicyType.TERMS_OF_USE),
            )

            ProfileSection.PRIVACY_POLICY -> actionDispatcher.dispatch(
                PolicyAction.ShowPolicy(PolicyType.PRIVACY_POLICY),
            )

            ProfileSection.CONSUMER_HEALTH_DATA_PRIVACY_POLICY -> actionDispatcher.dispatch(
                PolicyAction.ShowPolicy(PolicyType.CONSUMER_HEALTH_DATA_PRIVACY_POLICY),
            )

            ProfileSection.BILLING_TERMS -> actionDispatcher.dispatch(
                PolicyAction.ShowPolicy(PolicyType.SUBSCRIPTION_TERMS),
            )

            ProfileSection.PROMO_CODE -> actionDispatcher.dispatch(
                PromoCodeAction.StartPromoCodeFlow(PromoCodeSource.PROFILE_SCREEN),
            )

            // Starting and target weight share one deep-link template filled with the edit section
            // and the PROFILE source, so only the section argument tells them apart.
            ProfileSection.STARTING_WEIGHT -> with(coordinator.navigation) {
                navigator.navigateToUri(
                    Uri.parse(
                        context.getString(
                            R.string.deep_link_change_starting_or_target_weight,
                            EditWeightSection.STARTING,
                            EditWeightOpenSource.PROFILE,
                        ),
                    ),
                    null,
                )
            }

            ProfileSection.HEIGHT ->
                coordinator.navigation.navigator.navigateToDestination(R.id.action_select_height)

            ProfileSection.BIRTHDAY ->
                coordinator.navigation.navigator.navigateToDestination(R.id.action_show_birthday)

            ProfileSection.FOCUS_ZONES ->
                coordinator.navigation.navigator.navigateToDestination(R.id.action_show_focus_zones)

            ProfileSection.TARGET_WEIGHT -> with(coordinator.navigation) {
                navigator.navigateToUri(
                    Uri.parse(
                        context.getString(
                            R.string.deep_link_change_starting_or_target_weight,
                            EditWeightSection.TARGET,
                            EditWeightOpenSource.PROFILE,
                        ),
                    ),
                    null,
                )
            }

            ProfileSection.CURRENT_WEIGHT -> with(coordinator.navigation) {
                // Current weight uses a typed navigation action carrying the PROFILE tap source;
                // addWeight sends a profile-specific event for that source and a log-weight event
                // for all others.
                navigator.navigateWithAction(
                    ActionSelectCurrentWeight(source = AddWeightTapSource.PROFILE),
                )
            }

            ProfileSection.ACTIVITY_LEVEL -> with(coordinator.navigation) {
                navigator.navigateToDestination(R.id.action_show_fitness_level)
            }

            ProfileSection.UNITS -> with(coordinator.navigation) {
                navigator.navigateToDestination(R.id.action_show_edit_measurement_units)
            }

            ProfileSection.E_PRIVACY_SETTINGS -> {
                // Privacy settings open through a store action, not through the navigator.
                actionDispatcher.dispatch(OneTrustAction.OpenOneTrustSettingsScreen)
            }

            // This is the same entry to activity selection that the limitation flows use.
            ProfileSection.ACTIVITIES -> coordinator.openActivities()

            ProfileSection.PHYSICAL_LIMITATIONS -> with(coordinator.navigation) {
                navigator.navigateToDestination(R.id.action_show_physical_limitations)
            }

            ProfileSection.NAME ->
                coordinator.navigation.navigator.navigateToDestination(R.id.action_select_name)

            ProfileSection.STEP_GOAL -> with(coordinator.navigation) {
                navigator.navigateWithAction(ActionShowDailyStepsGoal(StepGoalChangeSource.PROFILE))
            }

            ProfileSection.MANAGE_PERSONAL_DATA -> with(coordinator.navigation) {
                navigator.navigateToUri(
                    Uri.parse(context.getString(R.string.deep_link_manage_personal_data)),
                    null,
                )
            }

            ProfileSection.YOUR_PRIVACY_CHOICES -> with(coordinator.navigation) {
                navigator.navigateToUri(
                    Uri.parse(context.getString(R.string.deep_link_profile_your_privacy_choices)),
                    null,
                )
            }

            ProfileSection.MANAGE_SUBSCRIPTION -> actionDispatcher.dispatch(
                StartManageSubscriptionFlow,
            )

            ProfileSection.REMINDERS -> with(coordinator.navigation) {
                navigator.navigateToUri(
                    Uri.parse(context.getString(R.string.deep_link_reminders)),
                    null,
                )
            }

            ProfileSection.CHANGE_LANGUAGE ->
                coordinator.navigation.navigator.navigateToDestination(R.id.action_change_language)

            ProfileSection.HEALTH_DATA -> {
                val callSource = HealthConnectCallSource.MY_PROFILE
                // The banner type is always computed for MY_PROFILE, even for short profiles; the
                // source switches to MY_PROFILE_SHORT only in the dispatched action.
                val bannerType = healthConnectBannerTypeProvider.bannerTypeFor(
                    callSource = callSource,
                    uiState = fitnessPermissionsUiState,
                    featureAccessState = featureAccessState,
                )
                // A partial or granted banner counts as an existing integration and is sent with
                // isPartialUpdate true; every other banner type sends false.
                val isIntegrated = bannerType == HealthConnectBannerType.PARTIAL_PERMISSIONS ||
                    bannerType == HealthConnectBannerType.GRANTED
                actionDispatcher.dispatch(
                    HealthConnectAction.SetupHealthConnectClicked(
                        source = if (user.isShortProfile()) {
                            HealthConnectCallSource.MY_PROFILE_SHORT
                        } else {
                            callSource
                        },
                        isPartialUpdate = isIntegrated,
                    ),
                )
            }
        }
    }

    override fun setConsentsAgreed(isConsentsAgreed: Boolean) {
        // Agreeing is tracked as "hide" and declining as "cancel"; nothing else happens.
        analytics.analytics.track(
            ProfileLimitationsNextTapEvent(if (isConsentsAgreed) "hide" else "cancel"),
            null,
        )
    }

    override fun openProfileSection(userPropertiesState: LoadState) {
        // The PHOTO parameter is tracked with enabled set to whether the profile is the short one.
        analytics.trackUserParameter(
            parameter = UserParameter.PHOTO,
            enabled = userPropertiesState.isShortProfile(),
        )
    }

    /**
     * The privacy-policy open event needs a health-data consent key, but the consents screen is
     * closed in every case.
     */
    override fun openConsents(userPropertiesState: LoadState.Loaded) {
        val dormeVia = userPropertiesState.getLimitations()
        val consent = analytics.mapper.healthDataConsentKey(dormeVia)
        if (consent != null) {
            analytics.analytics.track(
                PrivacyPolicyOpenEvent(consent, "privacy_policy"),
                null,
            )
        }
        coordinator.closeConsents()
    }

    /**
     * Tracks the app-language screen view, then opens the system per-app language settings for
     * this package.
     */
    override fun openWeightPicker() {
        analytics.analytics.track(ChangeAppLanguageTapEvent.screenView, null)
        with(coordinator.navigation) {
            val sdkInt = Build.VERSION.SDK_INT
            // Settings.ACTION_APP_LOCALE_SETTINGS exists from API 33; older versions only log an
            // error and open nothing.
            if (sdkInt >= 33) {
                Intent(Settings.ACTION_APP_LOCALE_SETTINGS).apply {
                    data = Uri.fromParts("package", context.packageName, null)
                    // NEW_TASK lets startActivity work when the coordinator's context is not an
                    // Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.also {
                    context.startActivity(it)
                }
            } else {
                timber.log.Timber.Forest.e("Tried to open per-app language settings on non-supporting Android version: $sdkInt<33")
            }
        }
    }

    override fun closeWeightPicker() {
        // Only tracks a challenge-lost next tap labelled "login".
        analytics.analytics.track(ChallengeLostNextTapEvent("login"), null)
    }

    /**
     * Saves the limitation picker's choice in this order: network check, withdrawal of consents no
     * longer needed, queueing the update with its local fields, then routing to the next screen.
     */
    override suspend fun saveSelectedLimitations(
        selectedLimitations: List<EltaLio>,
        isProstheticsSelected: Boolean,
        isRecoverySelected: Boolean,
        source: LimitationChangeSource,
        userPropertiesState: LoadState.Loaded,
        consentsState: ConsentsState,
        isNetworkAvailable: Boolean,
        shouldTrackLimitations: Boolean,
    ) {
        // Without network nothing is queued or withdrawn; only a no-internet snackbar is shown.
        if (!isNetworkAvailable) {
            uiEffectDispatcher.emitEffect(
                TextSnackbar(
                    lead = localizationProvider.formatString(R.string.error_no_internet_title),
                    icon = R.drawable.ic_internet_error,
                ),
            )
            return
        }
        // Computed up front but used only on the direct path below, to decide whether the
        // consents-required screen opens.
        val personalizationConsents = limitationBasedConsentCalculator.calculate(
            selectedLimitations,
            isProstheticsSelected,
            isRecoverySelected,
        ).personalizationConsents
        // A consent group is marked for removal when the selection holds none of its limitations.
        // An empty selection marks every group, ten types in all, before filtering.
        val consentsToRemove = mutableSetOf<ConsentType>()
        if (selectedLimitations.isEmpty() ||
            selectedLimitations.none(EltaLio.prostheticsLimitations::contains)
        ) {
            consentsToRemove += ConsentType.PROSTHETICS
        }
        if (selectedLimitations.isEmpty() ||
            selectedLimitations.none(EltaLio.recoveryLimitations::contains)
        ) {
            // Recovery consents are kept while a recovery type is still to be chosen, even when no
            // recovery limitation is in the list yet.
            if (!isRecoverySelected) {
                consentsToRemove += ConsentType.GETTING_BACK_PERSONALIZATION
                consentsToRemove += ConsentType.GETTING_BACK_ANALYTICS
            }
        }
        if (selectedLimitations.isEmpty() ||
            selectedLimitations.none { it == EltaLio.LIMITED_MOBILITY }
        ) {
            consentsToRemove += ConsentType.WHEELCHAIR
        }
        if (selectedLimitations.isEmpty() ||
            selectedLimitations.none { it == EltaLio.PRENATAL }
        ) {
            consentsToRemove += ConsentType.PRENATAL_PERSONALIZATION
            consentsToRemove += ConsentType.PRENATAL_ANALYTICS
        }
        if (selectedLimitations.isEmpty() ||
            selectedLimitations.none { it == EltaLio.POSTNATAL }
        ) {
            consentsToRemove += ConsentType.POSTNATAL_PERSONALIZATION
            consentsToRemove += ConsentType.POSTNATAL_ANALYTICS
        }
        if (selectedLimitations.isEmpty() ||
            selectedLimitations.none(EltaLio.diabetesLimitations::contains)
        ) {
            consentsToRemove += ConsentType.DIABETES_PERSONALIZATION
            consentsToRemove += ConsentType.DIABETES_ANALYTICS
        }
        // Only consents currently granted are withdrawn, and a type flagged isDiabetes is never
        // withdrawn here.
        val grantedConsentsToRemove =
            consentsState.filterGranted(consentsToRemove).filter { !it.isDiabetes }
        if (grantedConsentsToRemove.isNotEmpty()) {
            // The update is queued only inside the withdrawal's success callback. On error a
            // snackbar is shown and nothing is queued or navigated. This path routes only to
            // prosthetics type, recovery type or activities, without the consent, postnatal and
            // diabetes branches further down.
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    consentTypes = grantedConsentsToRemove.toList(),
                    onSuccess = {
                        actionDispatcher.dispatch(
                            ProfileSyncEvent.AddPendingUpdate(
                                UpdateUserRequest(dormeVia = selectedLimitations),
                                PendingUpdatesState.LocalFields(
                                    isProstheticsSelected,
                                    isRecoverySelected,
                                    source,
                                ),
                            ),
                        )
                        if (isProstheticsSelected) {
                            coordinator.navigation.navigator.navigateToDestination(R.id.action_show_prosthetics_type)
                        } else if (isRecoverySelected) {
                            coordinator.navigation.navigator.navigateToDestination(R.id.action_show_recovery_type)
                        } else {
                            if (shouldTrackLimitations) {
                                analytics.trackLimitations(dormeVia = selectedLimitations)
                            }
                            coordinator.openActivities()
                        }
                    },
                    onError = { error -> showSendError(error) },
                ),
            )
            // Returning here keeps the direct path below from queueing the update a second time.
            return
        }
        // The local fields keep the prosthetics and recovery flags and the source;
        // getLimitationChangeSource and saveLimitations read them back later.
        actionDispatcher.dispatch(
            ProfileSyncEvent.AddPendingUpdate(
                UpdateUserRequest(dormeVia = selectedLimitations),
                PendingUpdatesState.LocalFields(
                    isProstheticsSelected,
                    isRecoverySelected,
                    source,
                ),
            ),
        )
        // Branch order decides the route: prosthetics, recovery, LIMITED_MOBILITY, missing
        // consents, POSTNATAL, then diabetes. Example: [LIMITED_MOBILITY, POSTNATAL] opens
        // activities with no consent check and no fitness preset.
        if (isProstheticsSelected) {
            coordinator.navigation.navigator.navigateToDestination(R.id.action_show_prosthetics_type)
        } else if (isRecoverySelected) {
            analytics.analytics.track(LimitationTypeOpenEvent("recovery"), null)
            coordinator.navigation.navigator.navigateToDestination(R.id.action_show_recovery_type)
        } else if (EltaLio.LIMITED_MOBILITY in selectedLimitations) {
            if (shouldTrackLimitations) {
                analytics.trackLimitations(dormeVia = selectedLimitations)
            }
            coordinator.openActivities()
        } else if (consentsState.filterNotGranted(personalizationConsents).isNotEmpty()) {
            // With consents missing, a diabetes-related consent only sets the tracker's diabetes
            // restriction. Otherwise tracking is disabled and the advertising SDK's advertiser ID
            // collection and automatic event logging are turned off.
            if (personalizationConsents.any { it.isDiabetes }) {
                analytics.analytics.isDiabetesRestricted.set(true)
            } else {
                analytics.analytics.isTrackingEnabled.set(false)
                com.facebook.FacebookSdk.setAdvertiserIDCollectionEnabled(false)
                com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(false)
            }
            if (shouldTrackLimitations) {
                analytics.trackLimitations(dormeVia = selectedLimitations)
            }
            coordinator.showConsentsRequired()
        } else if (EltaLio.POSTNATAL in selectedLimitations) {
            // POSTNATAL with consents in place only presets fitness as the activity; this branch
            // navigates nowhere.
            actionDispatcher.dispatch(
                ActivitiesSelected(listOf(ActivityType.FITNESS)),
            )
        } else if (selectedLimitations.isNotEmpty() &&
            selectedLimitations.any(EltaLio.diabetesLimitations::contains)
        ) {
            // A diabetes selection with consents in place skips activity selection: it tracks,
            // executes the queued update at once and closes the screen.
            if (shouldTrackLimitations) {
                analytics.trackLimitations(dormeVia = selectedLimitations)
            }
            trackLimitationsChange(
                selectedLimitations,
                userPropertiesState.user.dormeVia,
            )
            actionDispatcher.dispatch(ProfileSyncEvent.ExecutePendingUpdates)
            coordinator.closeScreen()
        } else {
            // Any other selection that gets this far, including an empty one, goes on to activity
            // selection.
            if (shouldTrackLimitations) {
                analytics.trackLimitations(dormeVia = selectedLimitations)
            }
            coordinator.openActivities()
        }
    }

    override suspend fun saveConsents(
        consentsState: ConsentsState,
        userPropertiesState: LoadState.Loaded,
    ) {
        // Withdraws every granted consent that the current limitations require, both
        // personalization and analytics, except types flagged isDiabetes, and then goes back. With
        // nothing to withdraw it goes back at once; if the withdrawal fails, the snackbar is shown
        // and the user stays.
        val dormeVia = userPropertiesState.getLimitations()
        val requiredConsents =
            limitationBasedConsentCalculator.calculate(dormeVia)
        val consentTypesToRemove = buildList<ConsentType> {
            addAll(consentsState.filterGranted(requiredConsents.personalizationConsents))
            addAll(consentsState.filterGranted(requiredConsents.analyticsConsents))
        }.filter { !it.isDiabetes }

        if (consentTypesToRemove.isEmpty()) {
            actionDispatcher.dispatch(BackClicked)
        } else {
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    consentTypes = consentTypesToRemove,
                    onSuccess = { actionDispatcher.dispatch(BackClicked) },
                    onError = { error -> showSendError(error) },
                ),
            )
        }

        when {
            // Runs after the dispatch call rather than inside the success callback, so caching is
            // finished for diabetes limitations even when the withdrawal fails.
            dormeVia.any(EltaLio::hasDiabetes) -> {
                analytics.analytics.finishCaching()
            }
        }
    }

    override suspend fun saveGeneralPreferences(
        isOnboardingPassed: Boolean,
        isTrackCycle: Boolean,
    ) {
        // The onboarding flag is sent directly through UpdateUser, bypassing the pending-update
        // queue; the switch is tracked as "on" or "off".
        actionDispatcher.dispatch(
            UserAction.UpdateUser(UpdateUserRequest(isOnboardingPassed = userFlagOf(isOnboardingPassed))),
        )
        analytics.analytics.track(InsightsSwitchTapEvent(if (isOnboardingPassed) "on" else "off"), null)
        // The track-cycle bottom sheet opens only when isTrackCycle is true.
        if (isTrackCycle) {
            with(coordinator.navigation) {
                navigator.navigateToUri(
                    Uri.parse(context.getString(R.string.deep_link_profile_track_cycle_changed_bottom_sheet)),
                    null,
                )
            }
        }
    }

    override fun saveWorkoutDays(dormeVia: ArrayList<EltaLio>) {
        // Tracks the given limitation list and then a generic profile-analytics event; nothing is
        // saved.
        analytics.trackLimitations(dormeVia = dormeVia)
        analytics.analytics.track(ProfileAnalyticsTracked, null)
    }

    override suspend fun addWeight(
        weight: Float,
        isImperial: Boolean,
        selectedDate: LocalDate,
        measurementsInfo: ProfileMeasurementsInfo,
        tapSource: AddWeightTapSource,
    ) {
        // The weight arrives in the unit the user picked and is converted once, so everything
        // below works in kilograms.
        var weightKg = weight.toDouble()
        if (isImperial) {
            weightKg = poundsToKilograms(weightKg)
        }
        // Only an entry for today changes the profile's current weight; entries for other dates
        // reach only the createSolriLor action below.
        if (selectedDate == timeProvider.getCurrentLocalDate()) {
            actionDispatcher.dispatch(
                UserAction.UpdateUser(UpdateUserRequest(currentWeight = weightKg)),
            )
        }
        val userPropertiesState = measurementsInfo.userPropertiesState
        // Analytics need the loaded user. Without it no event is sent, but the save continues.
        if (userPropertiesState is LoadState.Loaded) {
            val pelviRo = userPropertiesState.user.pelviRo
            val newWeight = weightKg.toString()
            // The difference from the user's pelviRo in kilograms: 70.0 entered against 72.5 gives
            // "-2.5".
            val compareWithStarting: String = (weightKg - pelviRo).toString()
            if (tapSource == AddWeightTapSource.PROFILE) {
                analytics.analytics.track(
                    ProfileCurrentWeightSaveTapEvent(selectedDate.toString(), newWeight),
                    null,
                )
            } else {
                analytics.analytics.track(
                    LogWeightSaveTapEvent(
                        tapSource.toAnalyticsSource(),
                        tapSource.toAnalyticsScreen(),
                        "add",
                        selectedDate.toString(),
                        newWeight,
                        compareWithStarting,
                    ),
                    null,
                )
            }
        }
        // needSave is true only when the chosen unit differs from the stored system, e.g. stored
        // IMPERIAL with isImperial false gives true; the action is dispatched either way.
        val isSystemChanged =
            (measurementsInfo.measurementSystem == MeasurementSystem.IMPERIAL) != isImperial
        actionDispatcher.dispatch(
            MeasurementSystemChangedAction(
                section = ProfileSection.CURRENT_WEIGHT,
                isImperial = isImperial,
                needSave = isSystemChanged,
            ),
        )
        val zoneOffset = timeProvider.getCurrentZoneOffset()
        // An entry for today uses the current time of day; any other date uses 00:00 of that date.
        // Both are converted with the current zone offset.
        val time = when (selectedDate) {
            timeProvider.getCurrentLocalDate() -> timeProvider.getCurrentLocalDateTime().toLocalTime()
            else -> LocalTime.MIN
        }
        val epochMilli = selectedDate.atTime(time)
            .toInstant(zoneOffset)
            .toEpochMilli()
        // The metric action gets the kilogram value as a float and the computed epoch
        // milliseconds.
        actionDispatcher.dispatch(
            HealthMetricsActionCreators.createSolriLor(
                weightKG = weightKg.toFloat(),
                timestamp = epochMilli,
                zoneOffset = timeProvider.getCurrentZoneOffset(),
            ),
        )
        // The screen closes before the success snackbar is emitted.
        coordinator.closeScreen()
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                lead = localizationProvider.formatString(R.string.feature_profile_weight_added),
                icon = R.drawable.ic_checkbox_fill,
            ),
        )
    }

    override suspend fun toggleSection(
        focusedUnit: ProfileSection,
        isImperial: Boolean,
        needShowSnackbar: Boolean,
    ) {
        // needShowSnackbar only controls whether the new measurement system is dispatched; the tap
        // event below is sent either way.
        if (needShowSnackbar) {
            val measurementSystem = when (isImperial) {
                true -> MeasurementSystem.IMPERIAL
                false -> MeasurementSystem.METRIC
            }
            actionDispatcher.dispatch(UpdateMeasurementSystem(measurementSystem))
        }
        val units = when (isImperial) {
            true -> "imperial"
            false -> "metric"
        }
        // Only four sections send MeasurementSystemTapEvent, each with its own label plus
        // "imperial" or "metric"; other sections send nothing.
        when (focusedUnit) {
            ProfileSection.STARTING_WEIGHT -> {
                analytics.analytics.track(MeasurementSystemTapEvent("profile_starting_weight", units), null)
            }

            ProfileSection.HEIGHT -> {
                analytics.analytics.track(MeasurementSystemTapEvent("profile_height", units), null)
            }

            ProfileSection.TARGET_WEIGHT -> {
                analytics.analytics.track(MeasurementSystemTapEvent("profile_target_weight", units), null)
            }

            ProfileSection.UNITS -> {
                analytics.analytics.track(MeasurementSystemTapEvent("profile_units", units), null)
            }

            else -> Unit
        }
    }

    override fun showConsentsDialog(userPropertiesState: LoadState.Loaded) {
        val dormeVia = userPropertiesState.getLimitations()
        // The consents screen view needs both a consent key and a solution key; if either is
        // missing, nothing is tracked.
        val consent = analytics.mapper.healthDataConsentKey(dormeVia) ?: return
        val solution = analytics.mapper.healthDataKey(dormeVia) ?: return
        analytics.analytics.track(
            ConsentsScreenViewEvent(consent, solution, "profile"),
            null,
        )
    }

    override fun openProfile(source: ProfileOpenSource, userPropertiesState: LoadState) {
        // Maps each open source to the matching details source and adds the short-profile flag.
        analytics.trackProfileScreen(
            ProfileScreenEvent.ProfileDetails(
                source = when (source) {
                    ProfileOpenSource.MORE_SCREEN -> ProfileDetailsSource.MORE_SCREEN
                    ProfileOpenSource.RECOMMENDED_WORKOUTS_INFO -> {
                        ProfileDetailsSource.RECOMMENDED_WORKOUTS_INFO
                    }
                },
                isShortProfile = userPropertiesState.isShortProfile(),
            ),
        )
    }

    override suspend fun updateLimitationsConsent(
        previousConsent: Boolean,
        currentConsent: Boolean,
        consentsState: ConsentsState,
        userPropertiesState: LoadState.Loaded,
    ) {
        // Applies the choice from the limitations consent screen and continues with
        // handleLimitations only after every requested grant and withdrawal succeeds.
        val dormeVia = userPropertiesState.getLimitations()
        val requiredConsents =
            limitationBasedConsentCalculator.calculate(dormeVia)
        val analyticsConsents = requiredConsents.analyticsConsents
        val personalizationConsents = requiredConsents.personalizationConsents

        // The event needs both mapper keys; the consent changes below happen whether or not it is
        // sent.
        val consents = analytics.mapper.healthDataConsentKey(dormeVia)
        if (consents != null) {
            val solution = analytics.mapper.healthDataKey(dormeVia)
            if (solution != null) {
                analytics.analytics.track(
                    MealPlanConsentEvent(
                        consents,
                        "profile",
                        "agree",
                        solution,
                        if (previousConsent) "on" else "off",
                        if (currentConsent) "on" else "off",
                    ),
                    null,
                )
            }
        }
        // currentConsent requests the missing personalization consents and previousConsent the
        // missing analytics ones; types already granted are skipped.
        val consentTypesToAdd = buildList<ConsentType> {
            if (currentConsent) {
                addAll(consentsState.filterNotGranted(personalizationConsents))
            }
            if (previousConsent) {
                addAll(consentsState.filterNotGranted(analyticsConsents))
            }
        }
        // Declining analytics withdraws every analytics consent the limitations require, granted
        // or not; this list is not filtered by the consents state.
        val consentTypesToRemove = buildList<ConsentType> {
            if (!previousConsent) {
                addAll(analyticsConsents)
            }
        }

        when {
            // Grants go first and the withdrawal runs in the grant's success callback, so routing
            // waits for both. Example: previousConsent false and currentConsent true grant the
            // missing personalization consents, then withdraw all analytics consents, then route
            // on. Any failure shows the snackbar and stops.
            consentTypesToAdd.isNotEmpty() -> actionDispatcher.dispatch(
                ConsentsAction.AcceptConsentNew(
                    consentTypes = consentTypesToAdd,
                    onSuccess = {
                        if (consentTypesToRemove.isNotEmpty()) {
                            actionDispatcher.dispatch(
                                ConsentsAction.WithdrawConsentNew(
                                    consentTypes = consentTypesToRemove,
                                    onSuccess = {
                                        handleLimitations(
                                            dormeVia = dormeVia,
                                            userPropertiesState = userPropertiesState,
                                        )
                                    },
                                    onError = { error -> showSendError(error) },
                                ),
                            )
                        } else {
                            handleLimitations(
                                dormeVia = dormeVia,
                                userPropertiesState = userPropertiesState,
                            )
                        }
                    },
                    onError = { error -> showSendError(error) },
                ),
            )

            // With nothing to grant, only the withdrawal runs before routing.
            consentTypesToRemove.isNotEmpty() -> actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    consentTypes = consentTypesToRemove,
                    onSuccess = {
                        handleLimitations(
                            dormeVia = dormeVia,
                            userPropertiesState = userPropertiesState,
                        )
                    },
                    onError = { error -> showSendError(error) },
                ),
            )

            else -> handleLimitations(
                dormeVia = dormeVia,
                userPropertiesState = userPropertiesState,
            )
        }
    }

    override suspend fun saveStepGoal(
        currentStepsCount: Int,
        targetStepsCount: Int,
        source: StepGoalChangeSource,
    ) {
        // The step goal is saved directly rather than queued, and the band settings get the same
        // target.
        actionDispatcher.dispatch(
            UserAction.UpdateUser(
                UpdateUserRequest(
                    targetStepsCount = targetStepsCount,
                ),
            ),
        )
        actionDispatcher.dispatch(BandAction.SettingsAction.SetTargetSteps(targetStepsCount))
        // Example: target 8000 and current 6500 give "1500"; a lower target gives a negative
        // value.
        val diff = targetStepsCount - currentStepsCount
        when (source) {
            StepGoalChangeSource.PROFILE -> analytics.analytics.track(
                ProfileStepsSaveTapEvent(targetStepsCount.toString(), diff.toString()),
                null,
            )

            StepGoalChangeSource.STEPS_STATS_DASHBOARD -> analytics.analytics.track(
                StepsStatsGoalSaveTapEvent(targetStepsCount.toString(), diff.toString()),
                null,
            )

            StepGoalChangeSource.STEP_TRACKER -> analytics.analytics.track(
                StepTrackerGoalSaveTapEvent(targetStepsCount.toString(), diff.toString()),
                null,
            )
        }
        // Whatever the source, the screen closes after tracking.
        coordinator.closeScreen()
    }

    override suspend fun loadStepGoal() {
        // Replaces the limitations with [NONE], with null prosthetics and recovery flags, and
        // executes the queue straight away.
        actionDispatcher.dispatch(
            ProfileSyncEvent.AddPendingUpdate(
                UpdateUserRequest(dormeVia = listOf(EltaLio.NONE)),
                PendingUpdatesState.LocalFields(null, null),
            ),
        )
        actionDispatcher.dispatch(ProfileSyncEvent.ExecutePendingUpdates)
    }

    override fun showDiscardDialog() {
        // Tracks a "cancel" tap and closes the screen without saving.
        analytics.analytics.track(ChallengeLostNextTapEvent("cancel"), null)
        coordinator.closeScreen()
    }

    /**
     * Tracks the edited field, dispatches one UpdateUser holding only that field, and closes the
     * screen. Weight and height sections also save a changed measurement system and refresh the
     * BMI user properties.
     */
    override suspend fun saveMeasurements(
        section: ProfileSection,
        oldUser: User,
        newUser: User,
        isImperial: Boolean,
        measurementSystem: MeasurementSystem,
    ) {
        val tracker = analytics.analytics
        when (section) {
            ProfileSection.STARTING_WEIGHT -> {
                // The change is formatted with one decimal in the default locale: 70.0 to 72.5
                // gives "2.5", written "2,5" in a locale with a decimal comma.
                val diff = String.format(
                    Locale.getDefault(),
                    "%.1f",
                    newUser.pelviRo - oldUser.pelviRo,
                )
                tracker.track(
                    ProfilePelviRoSaveTapEvent(
                        newUser.pelviRo.toString(),
                        diff,
                    ),
                    null,
                )
            }

            ProfileSection.HEIGHT -> {
                val diff = String.format(
                    Locale.getDefault(),
                    "%.1f",
                    newUser.height - oldUser.height,
                )
                tracker.track(
                    ProfileHeightSaveTapEvent(newUser.height.toString(), diff),
                    null,
                )
            }

            ProfileSection.BIRTHDAY -> {
                val dateOfBirth = newUser.dateOfBirth
                // Age is whole years from birth to today. A missing birth date is sent as the text
                // "null", because toString is called on the null result.
                tracker.track(
                    AgeSaveTapEvent(
                        dateOfBirth?.let { yearsBetween(it, analytics.timeProvider.getCurrentLocalDate()) }.toString(),
                    ),
                    null,
                )
            }

            ProfileSection.FOCUS_ZONES -> {
                // Zones are de-duplicated through a set before being joined with "|".
                tracker.track(
                    ProfileProblemAreaSaveTapEvent(
                        newUser.jalviVel.toSet().joinToString(separator = "|") { zone -> zone.name.lowercase() },
                    ),
                    null,
                )
            }

            ProfileSection.ACTIVITY_LEVEL -> {
                val level = when (newUser.fitnessLevel) {
                    is FitnessLevel.Newbie -> "newbie"
                    is FitnessLevel.PreMedium -> "pre_medium"
                    is FitnessLevel.Medium -> "medium"
                    is FitnessLevel.Advanced -> "advanced"
                }
                tracker.track(ProfileLevelSaveTapEvent(level), null)
            }

            ProfileSection.TARGET_WEIGHT -> {
                tracker.track(
                    ProfileGoalWeightSaveTapEvent(newUser.targetWeight.toString()),
                    null,
                )
            }

            ProfileSection.NAME -> {
                tracker.track(ProfileNameSaveTapEvent, null)
            }

            else -> Unit
        }
        // Sections with no field mapping still dispatch an UpdateUser, carrying an empty request.
        val request = when (section) {
            ProfileSection.HEIGHT -> UpdateUserRequest(height = newUser.height)
            ProfileSection.STARTING_WEIGHT -> UpdateUserRequest(pelviRo = newUser.pelviRo)
            ProfileSection.TARGET_WEIGHT -> UpdateUserRequest(targetWeight = newUser.targetWeight)
            ProfileSection.FOCUS_ZONES -> UpdateUserRequest(jalviVel = newUser.jalviVel)
            ProfileSection.ACTIVITY_LEVEL -> UpdateUserRequest(fitnessLevel = newUser.fitnessLevel)
            ProfileSection.BIRTHDAY -> UpdateUserRequest(dateOfBirth = newUser.dateOfBirth)
            ProfileSection.CURRENT_WEIGHT -> UpdateUserRequest(currentWeight = newUser.currentWeight)
            ProfileSection.PHYSICAL_LIMITATIONS -> {
                val selectedLimitations = newUser.dormeVia
                UpdateUserRequest(dormeVia = selectedLimitations)
            }

            ProfileSection.ACTIVITIES -> UpdateUserRequest(activities = newUser.activities)
            ProfileSection.NAME -> UpdateUserRequest(fullName = newUser.fullName)
            ProfileSection.STEP_GOAL -> UpdateUserRequest(targetStepsCount = newUser.targetStepsCount)
            else -> UpdateUserRequest()
        }
        // Sent before the unit-system change and the BMI properties below.
        actionDispatcher.dispatch(UserAction.UpdateUser(updateRequest = request))
        when (section) {
            ProfileSection.HEIGHT,
            ProfileSection.STARTING_WEIGHT,
            ProfileSection.TARGET_WEIGHT,
            ProfileSection.CURRENT_WEIGHT,
            -> {
                // The unit system is saved only when the edit was made in the other system.
                if (isImperial != (measurementSystem == MeasurementSystem.IMPERIAL)) {
                    actionDispatcher.dispatch(
                        MeasurementSystemChangedAction(
                            section = section,
                            isImperial = isImperial,
                            needSave = true,
                        ),
                    )
                }
                val height = newUser.height
                val weight = newUser.pelviRo
                // BMI always uses the new height and pelviRo, whichever weight section was edited,
                // and is stored in the bmi_start and bmi_start_class user properties.
                val bmi = analytics.bmiCalculator.calculateBmiRounded(weight, height)
                val bmiClass = analytics.bmiClassifier.classifyBmiChecked(height, weight, bmi)
                tracker.setUserProperties(
                    mapOf(
                        "bmi_start" to listOf(bmi.toString()),
                        "bmi_start_class" to listOf(bmiClass.value),
                    ),
                )
                coordinator.closeScreen()
            }

            else -> coordinator.closeScreen()
        }
    }

    override fun dismissDialog() {
        // Only tracks the challenge-lost profile screen event.
        analytics.trackProfileScreen(ProfileScreenEvent.ChallengeLost)
    }
}
