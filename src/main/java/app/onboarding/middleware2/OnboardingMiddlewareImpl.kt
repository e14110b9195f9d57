/*
 * Runs the side effects of onboarding actions: it turns the current phase, the collected
 * ParametersContainer and slices of app state into dispatched store actions, screen navigation,
 * analytics events and snackbar or error effects. Phase changes mostly go through processPurchase,
 * which tracks the phase being left and then updates user params, opens the low BMI dialog or
 * navigates onward. Consent changes are chained through AcceptConsentNew and WithdrawConsentNew
 * actions, whose success callbacks start the next step and whose failure callbacks show a
 * snackbar. The class keeps no mutable fields of its own, so each call works only from its
 * arguments and the injected collaborators.
 */
package app.onboarding.middleware2

import agreement.AgreementAction
import analytics.bracelet.BraceletsAction
import analytics.bracelet.BraceletsScreenAction
import analytics.events.NotificationsAccessSelectTapEvent
import app.analytics.events8.MealPlanDietEvent
import app.analytics.events8.ThirdPartySolutionsTapEvent
import app.analytics.onboarding.AuthorizationLoaderTapEvent
import app.analytics.onboarding.AuthorizationLoaderViewEvent
import app.analytics.onboarding.AuthorizationLoaderViewTimeEvent
import app.analytics.onboarding.ForcedLoginCredentialsPastedEvent
import app.analytics.onboarding.HealthDataProcessingAgreeTapEvent
import app.analytics.onboarding.HealthDataProcessingInfoTapEvent
import app.analytics.onboarding.HealthDataProcessingScreenCloseEvent
import app.analytics.onboarding.HealthDataProcessingScreenViewEvent
import app.analytics.onboarding.LegalCheckboxTapEvent
import app.analytics.onboarding.LowBmiPopupTapEvent
import app.analytics.onboarding.LowBmiPopupViewEvent
import app.analytics.onboarding.OnbBmiScreenViewEvent
import app.analytics.onboarding.OnbEventDateNextTapEvent
import app.analytics.onboarding.OnbLoaderScreenViewEvent
import app.analytics.onboarding.OnbPersonalizePlanScreenViewEvent
import app.analytics.onboarding.OnbPersonalizePlanTapEvent
import app.analytics.onboarding.OnbDormeViaScreenViewEvent
import app.analytics.onboarding.OnbPlanScreenViewEvent
import app.analytics.onboarding.OnbTypeScreenViewEvent
import app.analytics.onboarding.PrivacyPolicyOpenEvent
import app.analytics.onboarding.RegistrationTapEvent
import app.analytics.onboarding.SignInWithEmailTapEvent
import app.analytics.onboarding.SignUpTapEvent
import app.analytics.onboarding.WelcomeOptionTapEvent
import app.analytics.onboarding.WelcomeScreenTapEvent
import app.analytics.onboarding.WelcomeScreenViewEvent
import app.band.state.BraceletStatus
import app.band.state.BraceletsState
import app.bmi.BmiCalculator
import app.bmi.BmiClassifier as BmiClassCalculator
import app.connectivity.contract.ConnectivityMonitor
import app.diet2.Diet
import app.domain.model.DateYears
import app.domain.model.TimeProvider
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings as LocalizationProvider
import app.module.LimitationBasedConsentCalculator
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingEffects
import app.onboarding.OnboardingState
import onboarding.navigation2.OnboardingCoordinator
import app.onboarding.targetweight.LowBmiDialogActions
import app.onboarding.welcome.WelcomeArgsFactory
import app.dalnolor.prefs.DalnoLorPrefs
import app.scale.ScaleState
import app.band.state.status
import app.scale.action.ScaleAction
import app.triggers.Trigger
import app.triggers.TriggerAction
import app.userprofile.model.DateOfBirth
import app.userprofile.model.JalviVel
import app.userprofile.model.Name
import app.userprofile.model.ParametersContainer
import app.userprofile.model.EltaLioList
import app.userprofile.model.SpecialEventDate
import app.userprofile.model.TargetWeight
import app.userprofile.model.InitialWeight as Weight
import app.userprofile.model.calculateStepGoal
import app.userprofile.model.containsLimitedMobility
import app.userprofile.model.getActivityTypes
import app.userprofile.model.getDateOfBirth
import app.userprofile.model.getFitnessLevel
import app.userprofile.model.getGender
import app.userprofile.model.getHeight
import app.userprofile.model.getInitialWeight
import app.userprofile.model.getMainGoal
import app.userprofile.model.getDormeVia
import app.userprofile.model.getTargetWeight
import app.userprofile.model.hasDiabetes as hasDiabetesLimitation
import app.userprofile.model.isRecordingEnabled
import app.userprofile.model.isTrackingEnabled
import app.usermapping.OnboardingEventTracker
import auth.events.LoginState
import auth.events.LoginStatusError
import auth.events.OpenLogin
import auth.events.OpenRecoveryPassword
import auth.events.OpenRegistration
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.domain.remoteconfig.entries.BMIWarningsConfig
import com.jalvivo.obvibex.domain.remoteconfig.entries.isLowBmiPopupEnabled
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.isNonLimitedPurchase
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.DiabetesConsent
import com.jalvivo.obvibex.domainuser.models.MenopausalConsent
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.domainuser.utils.bmi.BmiClass
import com.jalvivo.obvibex.reduxcore.auth.AuthErrorType
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.navigation.NavigationState as NavState
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderViewTime
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.onboarding.sections.bmi.WeightChangeType
import com.jalvivo.workoutme.R
import consents2.filterGranted
import consents2.filterNotGranted
import consents2.isNoneDeclined
import app.redux.ActionDispatcher
import app.errors.GenericErrorEffect
import app.errors.NetworkErrorEffect
import healthdata.HealthDataAction
import healthdata.HealthDataState
import healthdata.HealthDataStatus
import healthmetrics.HealthMetricsActionCreators
import logging.Logger2 as LoggerHolder
import profilesync.MeasurementSystemChanged
import profilesync.UpdateMeasurementSystem
import profilesync.UserAction
import profilesync.UserFeatureState
import profilesync.UserState
import profilesync.LoadState
import profilesync.isAuthorized
import app.remoteconfig2.RemoteConfigState
import profilesync.ProfileSyncStatus
import user.request.UpdateUserRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Duration

/**
 * Each override returns Unit or Unit? after doing its work. analytics and actionDispatcher are
 * internal rather than private, so other code in the module can reach the tracker and the
 * dispatcher through this instance.
 */
internal class OnboardingMiddlewareImpl(
    internal val analytics: OnboardingEventTracker,
    private val coordinator: OnboardingCoordinator,
    internal val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val localizationProvider: LocalizationProvider,
    private val preferences: DalnoLorPrefs,
    private val timeProvider: TimeProvider,
    private val bmiCalculator: BmiCalculator,
    private val bmiClassCalculator: BmiClassCalculator,
    private val connectivityManager: ConnectivityMonitor,
    private val limitationBasedConsentCalculator: LimitationBasedConsentCalculator,
) : OnboardingEffects {

    /**
     * Builds a readable destination label for diagnostics. Its only callers are the log message
     * and the rethrown exception in processPurchase, so it never affects navigation or the events
     * that are sent.
     */
    private fun resolveScreenName(navState: NavState): String {
        // Any navigation state other than Active yields a null id, and a null id falls to the
        // "Other" branch below.
        val destinationId = (navState as? NavState.Active)?.currentNavDestination?.id

        // Destination ids that are not listed also fall to "Other". The labels are plain strings,
        // so adding a destination here changes only the text of diagnostics.
        val screenName = when (destinationId) {
            R.id.fragmentOnboardingNewWelcome -> "Welcome"
            R.id.genderFragment -> "Gender"
            R.id.mainGoalFragment -> "MainGoal"
            R.id.eltaLioFragment -> "DormeVia"
            R.id.eltaLioProsheticsTypeFragment -> "EltaLioProsheticsType"
            R.id.eltaLioRecoveryTypeFragment -> "EltaLioRecoveryType"
            R.id.wheelchairActivityFragment -> "WheelchairActivity"
            R.id.eltaLioConsentFragment -> "EltaLioConsent"
            R.id.nameFragment -> "Name"
            R.id.birthdayFragment -> "Birthday"
            R.id.heightFragment -> "Height"
            R.id.currentWeightFragment -> "CurrentWeight"
            R.id.targetWeightFragment -> "TargetWeight"
            R.id.talreLioFragment -> "TalreLio"
            R.id.dietTypeFragment -> "DietType"
            R.id.badHabitsFragment -> "BadHabits"
            R.id.dailyWaterFragment -> "DailyWater"
            R.id.bodyTypeFragment -> "BodyType"
            R.id.jalderen -> "JaldeRen"
            R.id.readybalance -> "ReadyBalance"
            R.id.healthdataprocessing -> "HealthDataProcessing"
            R.id.preferredActivityFragment -> "PreferredActivity"
            R.id.activityLevelFragment -> "ActivityLevel"
            R.id.bmiFragment -> "Bmi"
            R.id.bmiCalculatingFragment -> "BmiCalculating"
            R.id.congratulationsFragment -> "Congratulations"
            R.id.diabetesHealthDataFragment -> "DiabetesHealthData"
            R.id.menopauseHealthDataFragment -> "MenopauseHealthData"
            R.id.energyLevelFragment -> "EnergyLevel"
            R.id.trackCycleFragment -> "TrackCycle"
            R.id.firstRelateStatementFragment -> "FirstRelateStatement"
            R.id.fitnessActivityLevelFragment -> "FitnessActivityLevel"
            R.id.jalviVelFragment -> "JalviVel"
            R.id.idealWeightFragment -> "IdealWeight"
            R.id.secondRelateStatementFragment -> "SecondRelateStatement"
            R.id.specialEventFragment -> "SpecialEvent"
            R.id.specialEventDateFragment -> "SpecialEventDate"
            R.id.summaryFitnessLevelFragment -> "SummaryFitnessLevel"
            R.id.typicalDayFragment -> "TypicalDay"
            R.id.wellnessPlanFragment -> "WellnessPlan"
            else -> "Other"
        }

        return screenName
    }

    /**
     * Serves as the failure callback for every consent accept or withdraw action in this class. An
     * UnknownHostException gets the no-internet title and internet icon, and any other throwable
     * gets the send-failed title and close icon. Both cases use the same description string.
     */
    internal suspend fun showSendFailedError(e: Throwable) {
        when {
            e is UnknownHostException -> {
                val error = localizationProvider.getString(R.string.error_no_internet_title)
                val description = localizationProvider.getString(R.string.consent_send_failed_description)
                uiEffectDispatcher.emitEffect(
                    TextSnackbar(R.drawable.ic_internet_error, error, description),
                )
            }

            else -> {
                val error = localizationProvider.getString(R.string.consent_send_failed_title)
                val description = localizationProvider.getString(R.string.consent_send_failed_description)
                uiEffectDispatcher.emitEffect(
                    TextSnackbar(R.drawable.ic_close_fill, error, description),
                )
            }
        }
    }

    /**
     * Tracks exactly one PrivacyPolicyOpenEvent and then opens the policy screen, always returning
     * Unit.
     */
    override fun showPolicyDialog(
        type: PolicyType,
        container: ParametersContainer?,
        phase: OnboardingPhase?,
    ): Unit? {
        analytics.analytics.track(
            event = when (type) {
                // Subscription and terms-of-use opens are always reported as coming from the
                // welcome screen, whatever the phase.
                PolicyType.SUBSCRIPTION_TERMS -> PrivacyPolicyOpenEvent(
                    policyType = "billing_terms",
                    screenName = "welcome_screen",
                )
                PolicyType.TERMS_OF_USE -> PrivacyPolicyOpenEvent(
                    policyType = "terms_of_use",
                    screenName = "welcome_screen",
                )
                // For the privacy policy, the screen name follows the phase. For example,
                // DiabetesHealthData gives "gl_status_consent", while a null phase or any unlisted
                // phase gives "welcome_screen".
                PolicyType.PRIVACY_POLICY -> PrivacyPolicyOpenEvent(
                    policyType = "privacy_policy",
                    screenName = when (phase) {
                        OnboardingPhase.LegalJaldeRen -> "personalize_plan"
                        OnboardingPhase.HealthDataProcessing -> "health_data_processing"
                        // A present container without a EltaLioList throws
                        // IllegalStateException. A null container passes null limitations to the
                        // mapper, and a null name becomes an empty string.
                        OnboardingPhase.EltaLioConsent -> {
                            val limitations = container?.let {
                                it.parameters.filterIsInstance<EltaLioList>().firstOrNull()
                                    ?: error("Requested parameter ${EltaLioList::class} not found")
                            }
                            analytics.valueMapper.healthDataConsentName(limitations).orEmpty()
                        }
                        OnboardingPhase.DiabetesHealthData -> "gl_status_consent"
                        OnboardingPhase.MenopauseHealthData -> "fem_changes_data_consent"
                        else -> "welcome_screen"
                    },
                )
                // These four policy types still send an event, filled with two empty strings, so
                // tracking is never skipped for any PolicyType.
                PolicyType.REFERRAL_PROGRAM_TERMS,
                PolicyType.CHALLENGE_RULES,
                PolicyType.UPDATED_CHALLENGE_RULES,
                PolicyType.CONSUMER_HEALTH_DATA_PRIVACY_POLICY,
                -> PrivacyPolicyOpenEvent("", "")
            },
            params = null,
        )

        // Navigation runs only after tracking returns. If the EltaLioConsent branch throws, the
        // policy screen is never opened.
        coordinator.navigateToPolicy(type)
        return Unit
    }

    override suspend fun loadUser() {
        // Loads nothing itself: it only starts the Welcome phase through the store.
        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.Welcome))
    }

    override suspend fun updateEmailOptIn(isOptedIn: Boolean) {
        // The agreement acceptance, stamped with the current epoch seconds, is dispatched before
        // the login screen opens, so it is recorded whichever event is tracked.
        actionDispatcher.dispatch(AgreementAction.Accept(timeProvider.getEpochSeconds()))
        if (isOptedIn) {
            analytics.analytics.track(
                SignInWithEmailTapEvent("log_in_with_email", "signin", "", "no"),
                params = null,
            )
        } else {
            analytics.analytics.track(ForcedLoginCredentialsPastedEvent("continue"), params = null)
        }
        // The login screen is opened with the ONBOARDING source for both values of isOptedIn.
        actionDispatcher.dispatch(OpenLogin(AuthSource.ONBOARDING))
    }

    override fun onPhaseStarted(phase: OnboardingPhase): Unit? {
        // Navigates to the phase and, for every phase, sends HealthDataProcessingAgreeTapEvent.
        coordinator.navigateToPhase(phase)
        analytics.analytics.track(HealthDataProcessingAgreeTapEvent, params = null)
        return Unit
    }

    override fun onPhaseFinished(phase: OnboardingPhase): Unit? {
        // Only navigates; it sends no analytics.
        coordinator.navigateToPhase(phase)
        return Unit
    }

    override fun saveEmailConsent(isEmailConsentProvided: Boolean, authState: LoginState) {
        // The unchecked cast means any LoginState other than EmailLoginState throws
        // ClassCastException before anything is tracked. The consent value itself is only tracked
        // here, not stored.
        val source = (authState as LoginState.EmailLoginState).authSource
        analytics.analytics.track(
            LegalCheckboxTapEvent(
                when (source) {
                    // Only the free-login source is reported as "free_login"; every other source
                    // is reported as "welcome_screen".
                    AuthSource.ONBOARDING_FREE_LOGIN -> "free_login"
                    else -> "welcome_screen"
                },
                if (isEmailConsentProvided) "on" else "off",
            ),
            params = null,
        )
    }

    override fun setConsent(type: ConsentType, isConsented: Boolean): Unit? {
        // Only records the consent choice in analytics; no consent action is dispatched.
        analytics.trackConsent(type, isConsented)
        return Unit
    }

    override fun trackPhase(phase: OnboardingPhase): Unit? {
        // Navigates to the phase and sends HealthDataProcessingScreenCloseEvent for every phase.
        coordinator.navigateToPhase(phase)
        analytics.analytics.track(HealthDataProcessingScreenCloseEvent, params = null)
        return Unit
    }

    override fun clearPendingState() {
        // Clears nothing in the store; it only navigates up one screen.
        coordinator.navigateUp()
    }

    /**
     * Leaves fromPhase. A Welcome exit first records the agreement, then the phase exit is
     * tracked, and finally the method either updates the user params, opens the low BMI dialog or
     * navigates to the phase after fromPhase.
     */
    override suspend fun processPurchase(
        fromPhase: OnboardingPhase,
        phase: OnboardingPhase,
        params: ParametersContainer,
        nonLimitedPurchaseState: PurchaseState?,
        rcState: RemoteConfigState,
        navState: NavState,
    ) {
        // A mismatch between the store phase and fromPhase is logged but not thrown. Everything
        // below still acts on fromPhase.
        if (fromPhase != phase) {
            val screenName = resolveScreenName(navState)

            LoggerHolder.instance.e(
                IllegalStateException(
                    "Current phase is different than fromPhase. Current: $phase, From: $fromPhase, nav destination: $screenName",
                ),
                "OnboardingMiddlewareImpl:moveToNextPhase",
            )
        }

        // A null purchase state counts as having no non-limited purchase.
        val hasNonLimitedPurchase = nonLimitedPurchaseState?.isNonLimitedPurchase() ?: false

        if (fromPhase == OnboardingPhase.Welcome) {
            // Leaving Welcome stamps the agreement acceptance before any phase tracking can throw.
            actionDispatcher.dispatch(AgreementAction.Accept(timeProvider.getEpochSeconds()))
        }

        try {
            // The caching flag is switched on when leaving DietType with recording or tracking
            // enabled, or when leaving EltaLio with a diabetes limitation. Nothing in this class
            // switches it back off.
            val isRecordOrTracking = fromPhase == OnboardingPhase.DietType &&
                (params.isRecordingEnabled() || params.isTrackingEnabled())

            val isDiabetes = fromPhase == OnboardingPhase.EltaLio &&
                params.hasDiabetesLimitation()

            if (isRecordOrTracking || isDiabetes) {
                analytics.analytics.caching.set(true)
            }

            // Tracking the phase exit needs parameters from the container. An
            // IllegalStateException raised while doing so is caught so that context can be added
            // to it.
            analytics.trackPhase(fromPhase, params)
        } catch (exception: IllegalStateException) {
            val screenName = resolveScreenName(navState)
            // The new exception keeps the original message and appends the phase, the from phase,
            // the destination label and the container parameters. For example, "X not found"
            // becomes "X not found, Phase: ..., From Phase: ...". Only the message is carried
            // over, not the original exception as a cause.
            throw IllegalStateException(
                (exception.message ?: "Unknown error") +
                    ", Phase: $phase, From Phase: $fromPhase, Nav destination: $screenName, Container parameters: ${params.parameters}",
            )
        }

        // With a non-limited purchase, leaving FitnessActivityLevel updates user params instead of
        // navigating. Without one, FitnessActivityLevel reaches the when's else branch and
        // navigates onward.
        if (fromPhase == OnboardingPhase.FitnessActivityLevel && hasNonLimitedPurchase) {
            actionDispatcher.dispatch(OnboardingAction.UpdateUserParams)
        } else {
            // Phases are matched by name (the positions once written here, 38, 22 and 16, name other phases in OnboardingPhase's order)
            when (fromPhase) {
                // Both phases hand off to the store through UpdateUserParams instead of navigating
                // from here.
                OnboardingPhase.Congratulations, OnboardingPhase.Bmi -> actionDispatcher.dispatch(OnboardingAction.UpdateUserParams)
                OnboardingPhase.TargetWeight -> {
                    // A missing target weight or height becomes 0.0, so the BMI is still computed.
                    // Whether that value classifies as UNDERWEIGHT is up to the calculator and
                    // classifier.
                    val weight = params.getTargetWeight() ?: 0.0
                    val height = params.getHeight() ?: 0.0
                    val bmiValue = bmiCalculator.calculateBmi(weight, height, 2)
                    // Only an UNDERWEIGHT class leads to the remote config lookup. Every other
                    // class navigates straight to the next phase.
                    if (bmiClassCalculator.classifyBmi(bmiValue) == BmiClass.UNDERWEIGHT) {
                        // The provider comes from RemoteConfigState's shared registry. If no
                        // provider is registered for BMIWarningsConfig, this throws instead of
                        // falling back to navigation.
                        val abPropertiesProvider = RemoteConfigState.abPropertiesProviders[BMIWarningsConfig::class]
                            ?: throw IllegalStateException(
                                "No AbPropertiesProvider registered for ${BMIWarningsConfig::class}",
                            )
                        // The config is resolved in this order: a local override parsed by the
                        // provider, then the remote value, then the provider's default. An
                        // override whose parse returns null falls through to the remote value. The
                        // final cast throws if the resolved value is some other type.
                        val overriddenValue = rcState.overrides[abPropertiesProvider.key]
                        val config = (
                            overriddenValue?.let { abPropertiesProvider.parse(it) }
                                ?: rcState.remoteConfig.get(abPropertiesProvider.key)
                                ?: abPropertiesProvider.defaultValue
                            ) as BMIWarningsConfig

                        // When the popup is enabled, the dialog opens through a deeplink and its
                        // view is tracked, and this method does not navigate to the next phase.
                        // When it is disabled, the flow moves on as if the BMI were not low.
                        if (config.isLowBmiPopupEnabled()) {
                            coordinator.navigateToDeeplink(LowBmiDialogActions.openLowBmiDialogAction())
                            analytics.analytics.track(LowBmiPopupViewEvent, params = null)
                        } else {
                            coordinator.navigateToNextPhase(fromPhase, params)
                        }
                    } else {
                        coordinator.navigateToNextPhase(fromPhase, params)
                    }
                }
                else -> {
                    coordinator.navigateToNextPhase(fromPhase, params)
                }
            }
        }
    }

    override fun dismissDialog() {
        // Only records the popup tap; closing the dialog and any further navigation are not done
        // here.
        analytics.analytics.track(LowBmiPopupTapEvent, params = null)
    }

    /**
     * For DiabetesConsent or MenopausalConsent, withdraws whichever of the matching analytics and
     * personalization consents are granted and then goes back. Any other entity is ignored.
     */
    override suspend fun handleConsentsLoaded(consentEntity: Any, consentsState: ConsentsState) {
        when (consentEntity) {
            is DiabetesConsent -> {
                updateConsents(
                    setOf(
                        ConsentType.DIABETES_ANALYTICS,
                        ConsentType.DIABETES_PERSONALIZATION,
                    ),
                    consentsState,
                )
            }
            is MenopausalConsent -> {
                updateConsents(
                    setOf(
                        ConsentType.MENOPAUSAL_ANALYTICS,
                        ConsentType.MENOPAUSAL_PERSONALIZATION,
                    ),
                    consentsState,
                )
            }
            else -> Unit
        }
    }

    /**
     * Skips LegalJaldeRen automatically when HEALTH_DATA_PROCESSING is already consented. A
     * missing consent entry counts as not consented, and other phases are left alone.
     */
    override suspend fun handleLoadedConsents(state: OnboardingState.InProgress, consentsState: ConsentsState) {
        val phase = state.phase
        if (phase == OnboardingPhase.LegalJaldeRen) {
            if (consentsState.consents[ConsentType.HEALTH_DATA_PROCESSING]?.consented == true) {
                actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(phase))
            }
        }
    }

    override suspend fun fetchPurchaseState() {
        // Records the agreement acceptance first, then opens password recovery with a null
        // argument; nothing is fetched here.
        actionDispatcher.dispatch(AgreementAction.Accept(timeProvider.getEpochSeconds()))
        actionDispatcher.dispatch(OpenRecoveryPassword(null))
    }

    override fun showAuthLoader(status: AuthLoaderStatus): Unit? {
        // Statuses that map to no parameter send no event, and the method still returns Unit.
        val loaderState = OnboardingEventTracker.authStatusParam(status)
        if (loaderState != null) {
            analytics.analytics.track(AuthorizationLoaderViewEvent("welcome_screen_authorization_loader", loaderState), params = null)
        }
        return Unit
    }

    /**
     * Copies the collected onboarding answers into one UpdateUserRequest marked as onboarding
     * passed, dispatches it, and then, when an initial weight exists, dispatches a separate metric
     * entry for that weight.
     */
    override suspend fun resolveNextPhase(params: ParametersContainer) {
        val name = params.parameters.filterIsInstance<Name>().firstOrNull()?.name
        val birthdate = params.getDateOfBirth()
        val gender = params.getGender()
        val mainGoal = params.getMainGoal()
        val activityTypes = params.getActivityTypes()
        val activityTypesTraining = params.getActivityTypes()
        // Only the first activity type is used. WALKING, FITNESS, RUNNING and GYM map directly,
        // any other type becomes FITNESS, and a null or empty list leaves the preferred type null.
        val preferredActivityType = activityTypesTraining?.firstOrNull()?.let { activityType ->
            when (activityType) {
                ActivityType.WALKING -> PreferredActivityType.WALKING
                ActivityType.FITNESS -> PreferredActivityType.FITNESS
                ActivityType.RUNNING -> PreferredActivityType.RUNNING
                ActivityType.GYM -> PreferredActivityType.GYM
                else -> PreferredActivityType.FITNESS
            }
        }
        val fitnessLevel = params.getFitnessLevel()
        // A missing JalviVel parameter gives an empty list rather than null.
        val jalviVel = params.parameters.filterIsInstance<JalviVel>().firstOrNull()?.zones.orEmpty().toList()
        val dormeVia = params.getDormeVia()
        val height = params.getHeight()
        // startWeight and currentWeight both come from the initial weight, so the request carries
        // the same value in pelviRo and currentWeight.
        val startWeight = params.getInitialWeight()
        val currentWeight = params.getInitialWeight()
        val targetWeight = params.getTargetWeight()
        val targetStepsCount = params.calculateStepGoal()
        val trackCycle = params.parameters
            .filterIsInstance<TrackCycle>()
            .firstOrNull()

        // Diabetes limitations take precedence over the chosen diet: DIABETES_TYPE_1 wins over
        // DIABETES_TYPE_2, and both win over any Diet parameter. For example, a list holding both
        // types gives the Type 1 id. With neither type and no Diet, the id is null.
        val dietTypeId = when {
            params.getDormeVia().contains(EltaLio.DIABETES_TYPE_1) -> DietType.DiabetesType1.id
            params.getDormeVia().contains(EltaLio.DIABETES_TYPE_2) -> DietType.DiabetesType2.id
            else -> params.parameters
                .filterIsInstance<Diet>()
                .firstOrNull()
                ?.id
        }

        val updateProfile = UpdateUserRequest(
            fullName = name,
            dateOfBirth = birthdate,
            preferredActivityType = preferredActivityType,
            mainGoal = mainGoal,
            activities = activityTypes,
            gender = gender,
            fitnessLevel = fitnessLevel,
            jalviVel = jalviVel,
            dormeVia = dormeVia,
            height = height,
            pelviRo = startWeight,
            currentWeight = currentWeight,
            targetWeight = targetWeight,
            targetStepsCount = targetStepsCount,
            trackCycle = trackCycle,
            isOnboardingPassed = true,
            dietTypeId = dietTypeId,
        )

        // The profile update is dispatched before the weight metric, so the two reach the store in
        // that order.
        actionDispatcher.dispatch(UserAction.UpdateUser(updateProfile))

        // The weight is converted to Float and stamped with the current time in milliseconds and
        // the zone offset. Without an initial weight, no metric is dispatched.
        params.getInitialWeight()?.let { value ->
            val action = HealthMetricsActionCreators.createSolriLor(
                value.toFloat(),
                timeProvider.getCurrentTimeMillis(),
                timeProvider.getZoneOffset(),
            )
            actionDispatcher.dispatch(action)
        }
    }

    override suspend fun navigateToPhase(phase: OnboardingPhase, params: ParametersContainer) {
        // As in processPurchase, leaving Welcome records the agreement acceptance before
        // navigation.
        if (phase == OnboardingPhase.Welcome) {
            actionDispatcher.dispatch(AgreementAction.Accept(timeProvider.getEpochSeconds()))
        }

        when (phase) {
            OnboardingPhase.SpecialEventDate -> {
                // Leaving SpecialEventDate this way is tracked as a skip with the value "0".
                analytics.analytics.track(OnbEventDateNextTapEvent("skip", "0"), params = null)
            }
            else -> {
                // No additional action required for other phases
            }
        }

        // Navigation to the phase after the given one happens for every phase, after the steps
        // above.
        coordinator.navigateToNextPhase(phase, params)
    }

    /**
     * For Bmi and Congratulations, picks at most one follow-up, in this order: the scale offer,
     * then the bracelet offer, then the onboarding trigger. FitnessActivityLevel navigates onward,
     * and every other phase does nothing.
     */
    override suspend fun updateConsentsAndPhase(
        phase: OnboardingPhase,
        scaleState: ScaleState,
        params: ParametersContainer,
        userState: UserState,
        loginState: LoginState,
        braceletsState: BraceletsState,
    ) {
        when (phase) {
            OnboardingPhase.Congratulations, OnboardingPhase.Bmi -> {
                // The scale offer wins when scanning is available and the user is either not
                // authorized or logged in. The early return keeps the bracelet offer from also
                // being opened.
                if (scaleState.scanMode is ScanMode.Available &&
                    (!userState.isAuthorized() || loginState.isLoggedIn)
                ) {
                    actionDispatcher.dispatch(ScaleAction.OpenScaleOffer)
                    return
                }

                // The bracelet offer needs an Available bracelet that is not connected, under the
                // same user condition as the scale offer. The offer is opened and then marked as
                // shown.
                val braceletStatus = braceletsState.status as? BraceletStatus.Available
                if (braceletStatus != null && !braceletStatus.isConnected &&
                    (!userState.isAuthorized() || loginState.isLoggedIn)
                ) {
                    actionDispatcher.dispatch(BraceletsScreenAction.OpenOffer)
                    actionDispatcher.dispatch(BraceletsAction.SetOfferShown(true))
                    return
                }

                // The trigger fires only when neither the scale nor the bracelet is Available. For
                // example, an Available bracelet that is already connected, with no scale
                // scanning, dispatches none of the three. So does an available scale for an
                // authorized user who is not logged in.
                if (scaleState.scanMode !is ScanMode.Available && braceletsState.status !is BraceletStatus.Available) {
                    actionDispatcher.dispatch(TriggerAction(Trigger.Onboarding))
                }
            }

            OnboardingPhase.FitnessActivityLevel -> {
                // Unlike processPurchase, this path navigates from FitnessActivityLevel without
                // checking for a purchase.
                coordinator.navigateToNextPhase(phase, params)
            }

            else -> {
                // No additional action required for other phases
            }
        }
    }

    override fun trackAuthLoaderTap(status: AuthLoaderStatus, time: Long): Unit? {
        // The caller's time value is passed as the event's second argument, in place of params. A
        // status with no mapped parameter sends nothing.
        val loaderState = OnboardingEventTracker.authStatusParam(status)
        if (loaderState != null) {
            analytics.analytics.track(
                AuthorizationLoaderTapEvent(loaderState),
                time,
            )
        }
        return Unit
    }

    /**
     * Applies a yes or no on a pair of health consents: it tracks the choice, sends the needed
     * accept or withdraw actions, and moves to the next phase only from the last success callback
     * or directly. A failure shows the send-failed snackbar and does not advance.
     */
    suspend fun updateHealthConsents(
        isAccepted: Boolean,
        analyticsType: ConsentType,
        personalizationType: ConsentType,
        consentsState: ConsentsState,
        phase: OnboardingPhase,
    ) {
        // The choice is tracked before any consent action is sent, so it is recorded even if
        // sending later fails.
        analytics.trackConsentAction(analyticsType, isAccepted, true, true)
        val moveToNext: suspend () -> Unit = { moveToNextPhase(phase) }
        when (isAccepted) {
            true -> {
                // On accept, personalization is always requested, while analytics is added only
                // when no consent has been declined. Consents that are already granted are
                // filtered out. If nothing is left to grant, the phase advances at once.
                val types = mutableSetOf(personalizationType)
                if (!consentsState.isNoneDeclined) {
                    types.add(analyticsType)
                }
                val notGranted = consentsState.filterNotGranted(types).toList()
                if (notGranted.isNotEmpty()) {
                    actionDispatcher.dispatch(
                        ConsentsAction.AcceptConsentNew(
                            notGranted,
                            { moveToNext() },
                            { error -> showSendFailedError(error) },
                        ),
                    )
                } else {
                    moveToNext()
                }
            }

            false -> {
                // On decline, the analytics consent is withdrawn first and personalization
                // afterwards, and the phase advances only after both. A personalization consent
                // that is not granted is skipped, advancing directly.
                val withdrawPersonalization: suspend () -> Unit = {
                    val granted = consentsState.filterGranted(setOf(personalizationType)).toList()
                    if (granted.isNotEmpty()) {
                        actionDispatcher.dispatch(
                            ConsentsAction.WithdrawConsentNew(
                                granted,
                                moveToNext,
                                { error -> showSendFailedError(error) },
                            ),
                        )
                    } else {
                        moveToNext()
                    }
                }
                // A missing entry has a null lastAction, which is not DECLINED, so a withdrawal is
                // still sent. Only a recorded decline skips straight to withdrawing
                // personalization.
                if (consentsState.consents[analyticsType]?.lastAction != ConsentLastAction.DECLINED) {
                    actionDispatcher.dispatch(
                        ConsentsAction.WithdrawConsentNew(
                            setOf(analyticsType),
                            { withdrawPersonalization() },
                            { error -> showSendFailedError(error) },
                        ),
                    )
                } else {
                    withdrawPersonalization()
                }
            }
        }
    }

    /**
     * Tracks the processing, withdraws whichever of the given types are granted, and goes back
     * once that succeeds. With none granted it goes back at once. On failure, the snackbar shows
     * and the back action is not dispatched.
     */
    suspend fun updateConsents(types: Set<ConsentType>, consentsState: ConsentsState) {
        analytics.trackConsentsProcessed()
        val granted = consentsState.filterGranted(types).toList()
        val onWithdrawn: suspend () -> Unit = { actionDispatcher.dispatch(OnboardingAction.BackClicked) }
        if (granted.isNotEmpty()) {
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    granted,
                    onWithdrawn,
                    { error -> showSendFailedError(error) },
                ),
            )
            return
        }
        onWithdrawn()
    }

    suspend fun moveToNextPhase(phase: OnboardingPhase) {
        // The store decides which phase follows; this only reports the phase that was left.
        actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(phase))
    }

    /**
     * Tracks a single limitation consent choice: the first type found, in the order PROSTHETICS,
     * PRENATAL, POSTNATAL, GETTING_BACK, DIABETES, is the only one reported. A set with none of
     * these sends nothing.
     */
    fun trackLimitationConsent(
        types: Set<ConsentType>,
        isAnalyticsAccepted: Boolean,
        isPersonalizationAccepted: Boolean,
        isTapped: Boolean,
    ) {
        when {
            ConsentType.PROSTHETICS in types -> analytics.trackConsentAction(
                ConsentType.PROSTHETICS, isAnalyticsAccepted, isPersonalizationAccepted, isTapped,
            )
            ConsentType.PRENATAL_PERSONALIZATION in types -> analytics.trackConsentAction(
                ConsentType.PRENATAL_PERSONALIZATION, isAnalyticsAccepted, isPersonalizationAccepted, isTapped,
            )
            ConsentType.POSTNATAL_PERSONALIZATION in types -> analytics.trackConsentAction(
                ConsentType.POSTNATAL_PERSONALIZATION, isAnalyticsAccepted, isPersonalizationAccepted, isTapped,
            )
            ConsentType.GETTING_BACK_PERSONALIZATION in types -> analytics.trackConsentAction(
                ConsentType.GETTING_BACK_PERSONALIZATION, isAnalyticsAccepted, isPersonalizationAccepted, isTapped,
            )
            ConsentType.DIABETES_PERSONALIZATION in types -> analytics.trackConsentAction(
                ConsentType.DIABETES_PERSONALIZATION, isAnalyticsAccepted, isPersonalizationAccepted, isTapped,
            )
        }
    }

    suspend fun showConnectionError(throwable: Throwable) {
        // Only UnknownHostException and SocketTimeoutException count as network failures. Every
        // other throwable shows the generic error.
        if (throwable !is UnknownHostException && throwable !is SocketTimeoutException) {
            uiEffectDispatcher.emitEffect(GenericErrorEffect)
            return
        }
        uiEffectDispatcher.emitEffect(NetworkErrorEffect)
    }

    /**
     * Tracks only the first type found in the listed order. For example, a set holding
     * DIABETES_ANALYTICS and PRENATAL_ANALYTICS reports only PRENATAL_ANALYTICS, because prenatal
     * comes earlier.
     */
    override fun setConsents(types: Set<ConsentType>, isConsented: Boolean): Unit? {
        when {
            ConsentType.GETTING_BACK_PERSONALIZATION in types ->
                analytics.trackConsent(ConsentType.GETTING_BACK_PERSONALIZATION, isConsented)
            ConsentType.GETTING_BACK_ANALYTICS in types ->
                analytics.trackConsent(ConsentType.GETTING_BACK_ANALYTICS, isConsented)
            ConsentType.PRENATAL_ANALYTICS in types ->
                analytics.trackConsent(ConsentType.PRENATAL_ANALYTICS, isConsented)
            ConsentType.PRENATAL_PERSONALIZATION in types ->
                analytics.trackConsent(ConsentType.PRENATAL_PERSONALIZATION, isConsented)
            ConsentType.POSTNATAL_ANALYTICS in types ->
                analytics.trackConsent(ConsentType.POSTNATAL_ANALYTICS, isConsented)
            ConsentType.POSTNATAL_PERSONALIZATION in types ->
                analytics.trackConsent(ConsentType.POSTNATAL_PERSONALIZATION, isConsented)
            ConsentType.DIABETES_ANALYTICS in types ->
                analytics.trackConsent(ConsentType.DIABETES_ANALYTICS, isConsented)
            ConsentType.DIABETES_PERSONALIZATION in types ->
                analytics.trackConsent(ConsentType.DIABETES_PERSONALIZATION, isConsented)
        }
        return Unit
    }

    override fun trackHealthDataConsentTap(params: ParametersContainer): Unit? {
        // The tap is reported only when the container holds a limitation list and the mapper gives
        // it a consent name; otherwise nothing is sent.
        val limitations = params.parameters.filterIsInstance<EltaLioList>().firstOrNull()
        if (limitations != null) {
            val consentName = analytics.valueMapper.healthDataConsentName(limitations)
            if (consentName != null) {
                analytics.analytics.track(
                    event = ThirdPartySolutionsTapEvent(
                        screenName = consentName,
                        openedFrom = "onboarding",
                    ),
                    params = null,
                )
            }
        }
        return Unit
    }

    override fun trackAuthLoaderViewTime(status: AuthLoaderStatus, viewTime: AuthLoaderViewTime, time: Long): Unit? {
        val loaderState = OnboardingEventTracker.authStatusParam(status)
        if (loaderState != null) {
            // The when covers both view times, so each tracked event carries "3" or "5".
            val seconds = when (viewTime) {
                AuthLoaderViewTime.SECONDS_3 -> "3"
                AuthLoaderViewTime.SECONDS_5 -> "5"
            }
            analytics.analytics.track(
                AuthorizationLoaderViewTimeEvent("welcome_screen_authorization_loader", loaderState, seconds),
                time,
            )
        }
        return Unit
    }

    override fun closeForcedLogin() {
        // The "ignore" choice is tracked before the forced-login screen is closed by navigating
        // up.
        analytics.analytics.track(ForcedLoginCredentialsPastedEvent("ignore"), params = null)
        coordinator.navigateUp()
    }

    override suspend fun setMeasurementSystem(isImperial: Boolean) {
        // Only the store is updated; the preference that initMeasurementSystem reads is not
        // written here.
        val system = if (isImperial) MeasurementSystem.IMPERIAL else MeasurementSystem.METRIC
        actionDispatcher.dispatch(UpdateMeasurementSystem(system))
    }

    override suspend fun startOnboarding() {
        // Only dispatches EnsureOnboardingStarted; what that does is left to the store.
        actionDispatcher.dispatch(OnboardingAction.EnsureOnboardingStarted)
    }

    /**
     * Applies the two choices to the consents that the calculator derives from the current
     * limitations. It grants first, then withdraws, then tracks and advances, stopping with a
     * snackbar if any step fails.
     */
    override suspend fun submitLimitationConsents(
        isAnalyticsAccepted: Boolean,
        isPersonalizationAccepted: Boolean,
        consentsState: ConsentsState,
        params: ParametersContainer,
        phase: OnboardingPhase,
    ) {
        // Each limitation list yields one analytics set and one personalization set. The tracking
        // call below uses the personalization set with both choices and marks the input as tapped.
        val consents = limitationBasedConsentCalculator.getConsentsForLimitations(params.getDormeVia())
        val analyticsConsents = consents.analytics
        val personalizationConsents = consents.personalization
        trackLimitationConsent(personalizationConsents, isAnalyticsAccepted, isPersonalizationAccepted, true)

        // Granted consents are skipped. Analytics consents are also left out when any consent is
        // already declined, even if analytics was accepted now.
        val toGrant = buildSet {
            if (isPersonalizationAccepted) {
                addAll(consentsState.filterNotGranted(personalizationConsents))
            }
            if (isAnalyticsAccepted && !consentsState.isNoneDeclined) {
                addAll(consentsState.filterNotGranted(analyticsConsents))
            }
        }
        // Declining analytics while diabetes personalization is being granted also withdraws
        // DIABETES_ANALYTICS, whether or not the calculator listed it. For example, accepting
        // personalization only, with DIABETES_PERSONALIZATION not granted and DIABETES_ANALYTICS
        // granted, grants the first and withdraws the second. The set keeps a single copy of a
        // duplicate.
        val withdrawDiabetesAnalytics = !isAnalyticsAccepted && toGrant.contains(ConsentType.DIABETES_PERSONALIZATION)
        val toWithdraw = buildSet {
            if (!isAnalyticsAccepted) {
                addAll(consentsState.filterGranted(analyticsConsents))
            }
            if (withdrawDiabetesAnalytics) {
                add(ConsentType.DIABETES_ANALYTICS)
            }
        }

        // The withdraw step runs only inside the accept success callback. A failed grant therefore
        // leaves every withdrawal unsent and the phase unchanged.
        if (toGrant.isNotEmpty()) {
            actionDispatcher.dispatch(
                ConsentsAction.AcceptConsentNew(
                    toGrant,
                    {
                        if (toWithdraw.isNotEmpty()) {
                            actionDispatcher.dispatch(
                                ConsentsAction.WithdrawConsentNew(
                                    toWithdraw,
                                    {
                                        analytics.trackConsentsProcessed()
                                        moveToNextPhase(phase)
                                    },
                                    { error -> showSendFailedError(error) },
                                ),
                            )
                        } else {
                            analytics.trackConsentsProcessed()
                            moveToNextPhase(phase)
                        }
                    },
                    { error -> showSendFailedError(error) },
                ),
            )
            return
        }

        // With nothing to grant, only the withdraw step runs before tracking and advancing.
        if (toWithdraw.isNotEmpty()) {
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    toWithdraw,
                    {
                        analytics.trackConsentsProcessed()
                        moveToNextPhase(phase)
                    },
                    { error -> showSendFailedError(error) },
                ),
            )
            return
        }

        // With nothing to change, tracking and the phase move happen right away.
        analytics.trackConsentsProcessed()
        moveToNextPhase(phase)
    }

    /**
     * Sends the "agree" tap, then acts on the health data status. NotRequested asks for the
     * HEALTH_DATA_PROCESSING consent with no callbacks. Available syncs and continues. Any other
     * status just continues.
     */
    suspend fun acceptHealthDataProcessing(healthDataState: HealthDataState) {
        analytics.analytics.track(OnbPersonalizePlanTapEvent("agree"), params = null)
        when (healthDataState.status) {
            is HealthDataStatus.NotRequested -> {
                // No callbacks are passed, so moving on after the consent is granted is left to
                // whatever handles the consent state, such as handleLoadedConsents.
                actionDispatcher.dispatch(ConsentsAction.AcceptConsentNew(listOf(ConsentType.HEALTH_DATA_PROCESSING), null, null))
            }
            is HealthDataStatus.Available -> {
                actionDispatcher.dispatch(HealthDataAction.Sync)
                actionDispatcher.dispatch(OnboardingAction.Continue)
            }
            else -> {
                actionDispatcher.dispatch(OnboardingAction.Continue)
            }
        }
    }

    override suspend fun initMeasurementSystem() {
        // Reads the stored unit preference and publishes it as a change event, which differs from
        // the update action that setMeasurementSystem sends.
        val system = if (preferences.isImperialUnits()) MeasurementSystem.IMPERIAL else MeasurementSystem.METRIC
        actionDispatcher.dispatch(MeasurementSystemChanged(system))
    }

    /**
     * Withdraws every granted consent for the current limitations, then tracks the decline and
     * goes back. A failed withdrawal shows the snackbar and does not go back.
     */
    override suspend fun declineLimitationConsents(consentsState: ConsentsState, params: ParametersContainer) {
        analytics.trackConsentsProcessed()
        val consents = limitationBasedConsentCalculator.getConsentsForLimitations(params.getDormeVia())
        val analyticsConsents = consents.analytics
        val personalizationConsents = consents.personalization
        val toWithdraw = buildSet {
            addAll(consentsState.filterGranted(personalizationConsents))
            addAll(consentsState.filterGranted(analyticsConsents))
        }
        if (toWithdraw.isNotEmpty()) {
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    toWithdraw,
                    {
                        // The decline is tracked with both choices false and as not tapped, only
                        // after the withdrawal succeeds.
                        trackLimitationConsent(personalizationConsents, false, false, false)
                        actionDispatcher.dispatch(OnboardingAction.BackClicked)
                    },
                    { error -> showSendFailedError(error) },
                ),
            )
            return
        }

        trackLimitationConsent(personalizationConsents, false, false, false)
        actionDispatcher.dispatch(OnboardingAction.BackClicked)

        // This extra processing event is sent only on the path where nothing had to be withdrawn,
        // and only when some limitation reports hasDiabetes.
        if (params.getDormeVia().any { it.hasDiabetes }) {
            analytics.trackConsentsProcessed()
        }
    }

    override fun trackWelcomeButtonTap(button: WelcomeScreenButtonType) {
        // Buttons are matched by their position in WelcomeScreenButtonType
        when (button.ordinal) {
            // Positions 0 to 3 map to four different tap events. Any further constant in
            // WelcomeScreenButtonType throws NoWhenBranchMatchedException, so adding a button
            // needs a branch here.
            0 -> analytics.analytics.track(SignUpTapEvent("as_guest", "yes"), params = null)
            1 -> analytics.analytics.track(
                SignInWithEmailTapEvent("welcome_screen", "signin", "", "yes"),
                params = null,
            )
            2 -> analytics.analytics.track(SignUpTapEvent("create_account", "yes"), params = null)
            3 -> analytics.analytics.track(WelcomeOptionTapEvent("welcome_screen", "yes"), params = null)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Offline, it shows the network error and reports a NETWORK login error. Online, it does
     * nothing when the user is loaded and synced with the server, and otherwise records the
     * agreement acceptance.
     */
    suspend fun handleNetworkState(userFeatureState: UserFeatureState) {
        if (connectivityManager.isNetworkAvailable) {
            if (userFeatureState.user is LoadState.Loaded &&
                userFeatureState.syncStatus is ProfileSyncStatus.SyncedWithServer
            ) {
                return
            }
            actionDispatcher.dispatch(AgreementAction.Accept(timeProvider.getEpochSeconds()))
            return
        }
        uiEffectDispatcher.emitEffect(NetworkErrorEffect)
        actionDispatcher.dispatch(LoginStatusError(AuthErrorType.NETWORK))
    }

    override fun trackWelcomeScreenTap(): Unit? {
        analytics.analytics.track(WelcomeScreenTapEvent("welcome_screen"), params = null)
        return Unit
    }

    /**
     * Only PERSONALIZATION_AND_ANALYTICS counts as accepted. Every other value of either consent
     * enum is handled as a decline of that pair, and other entities are ignored.
     */
    override suspend fun submitJaldeRen(
        consentEntity: Any,
        consentsState: ConsentsState,
        phase: OnboardingPhase,
    ) {
        when (consentEntity) {
            is DiabetesConsent -> updateHealthConsents(
                consentEntity == DiabetesConsent.PERSONALIZATION_AND_ANALYTICS,
                ConsentType.DIABETES_ANALYTICS,
                ConsentType.DIABETES_PERSONALIZATION,
                consentsState,
                phase,
            )
            is MenopausalConsent -> updateHealthConsents(
                consentEntity == MenopausalConsent.PERSONALIZATION_AND_ANALYTICS,
                ConsentType.MENOPAUSAL_ANALYTICS,
                ConsentType.MENOPAUSAL_PERSONALIZATION,
                consentsState,
                phase,
            )
            else -> Unit
        }
    }

    override fun openHealthDataProcessingInfo(): Unit? {
        // The info screen opens before the tap event is tracked.
        coordinator.openHealthDataProcessingInfo()
        analytics.analytics.track(HealthDataProcessingInfoTapEvent, params = null)
        return Unit
    }

    override fun trackMenopauseConsentTap(): Unit? {
        // Always reports the menopause consent name, whatever the container holds.
        analytics.analytics.track(
            event = ThirdPartySolutionsTapEvent(
                screenName = "fem_changes_data_consent",
                openedFrom = "onboarding",
            ),
            params = null,
        )
        return Unit
    }

    /**
     * Sends the view event for the phase being shown. Some phases need container parameters and
     * throw IllegalStateException when one is missing; others return early without an event.
     */
    override fun setPhase(phase: OnboardingPhase, params: ParametersContainer): Unit? {
        when (phase) {
            OnboardingPhase.Welcome -> analytics.analytics.track(WelcomeScreenViewEvent, params = null)
            OnboardingPhase.WellnessPlan -> {
                val valueMapper = analytics.valueMapper
                // WellnessPlan needs Weight, TargetWeight, Gender and DateOfBirth, and each
                // missing one throws through error(). Only SpecialEventDate is optional.
                val currentWeight = (
                    params.parameters.filterIsInstance<Weight>().firstOrNull()
                        ?: error("Requested parameter ${Weight::class} not found")
                    ).value
                val currentTargetWeight = (
                    params.parameters.filterIsInstance<TargetWeight>().firstOrNull()
                        ?: error("Requested parameter ${TargetWeight::class} not found")
                    ).value
                // The mapper's three change types become "gain", "lose" and "keep" in the event.
                val weightChangeTypeUi = when (valueMapper.weightChangeTypeMapper.typeOf(currentWeight, currentTargetWeight)) {
                    WeightChangeType.GAIN -> "gain"
                    WeightChangeType.LOSS -> "lose"
                    WeightChangeType.STABLE -> "keep"
                }
                val weight = (
                    params.parameters.filterIsInstance<Weight>().firstOrNull()
                        ?: error("Requested parameter ${Weight::class} not found")
                    ).value
                val targetWeight = (
                    params.parameters.filterIsInstance<TargetWeight>().firstOrNull()
                        ?: error("Requested parameter ${TargetWeight::class} not found")
                    ).value
                val gender = params.parameters.filterIsInstance<Gender>().firstOrNull()
                    ?: error("Requested parameter ${Gender::class} not found")
                val dateOfBirth = params.parameters.filterIsInstance<DateOfBirth>().firstOrNull()
                    ?: error("Requested parameter ${DateOfBirth::class} not found")
                // The age is counted in whole years from the birth date to the mapper's current
                // local date, and it feeds the goal date prediction.
                val ageYears = DateYears.yearsBetween(dateOfBirth.dateOfBirth, valueMapper.timeProvider.getLocalDate())
                val specialEventDate = params.parameters.filterIsInstance<SpecialEventDate>().firstOrNull()?.date
                val weightChangeType = valueMapper.weightChangeTypeMapper.typeOf(weight, targetWeight)
                val goalReachDate = valueMapper.weightChangePredictor
                    .predictWeightChange(weight, targetWeight, ageYears, gender, weightChangeType)
                    .goalDate
                // Days run from the special event to the predicted goal date. A goal 10 days after
                // the event gives "10", a goal 3 days before gives "-3", and no event date gives
                // "none".
                val days = specialEventDate?.let {
                    Duration.between(specialEventDate.atStartOfDay(), goalReachDate.atStartOfDay()).toDays()
                }?.toString() ?: "none"

                analytics.analytics.track(
                    event = OnbPlanScreenViewEvent(weightChangeTypeUi, days),
                    params = null,
                )
            }

            OnboardingPhase.CalculatingBmi -> {
                analytics.analytics.track(OnbLoaderScreenViewEvent, params = null)
            }

            OnboardingPhase.Congratulations -> {
                // Congratulations needs the same four parameters as WellnessPlan but takes today's
                // date from the tracker's time provider. It reports the predicted days to the goal
                // rather than a date difference.
                val weight = (
                    params.parameters.filterIsInstance<Weight>().firstOrNull()
                        ?: error("Requested parameter ${Weight::class} not found")
                    ).value
                val targetWeight = (
                    params.parameters.filterIsInstance<TargetWeight>().firstOrNull()
                        ?: error("Requested parameter ${TargetWeight::class} not found")
                    ).value
                val gender = params.parameters.filterIsInstance<Gender>().firstOrNull()
                    ?: error("Requested parameter ${Gender::class} not found")
                val dateOfBirth = params.parameters.filterIsInstance<DateOfBirth>().firstOrNull()
                    ?: error("Requested parameter ${DateOfBirth::class} not found")
                val ageYears = DateYears.yearsBetween(
                    dateOfBirth.dateOfBirth,
                    analytics.timeProvider.getLocalDate(),
                )
                val valueMapper = analytics.valueMapper
                val weightChangeType = valueMapper.weightChangeTypeMapper.typeOf(weight, targetWeight)
                val days = valueMapper.weightChangePredictor
                    .predictWeightChange(weight, targetWeight, ageYears, gender, weightChangeType)
                    .daysToGoal
                    .toString()
                analytics.analytics.track(OnbBmiScreenViewEvent(days), params = null)
            }

            OnboardingPhase.PreferredActivity, OnboardingPhase.PreferredWheelchairActivity -> {
                val useEltaLio = params.parameters
                    .filterIsInstance<EltaLioList>()
                    .firstOrNull()

                // The mobility screen name is used only when a limitation list is present and
                // contains limited mobility. The gender below is still required in both cases.
                val screenName = if (useEltaLio != null &&
                    useEltaLio.dormeVia.containsLimitedMobility()
                ) {
                    "onb_type_mobility"
                } else {
                    "onb_type"
                }

                val gender = params.parameters.filterIsInstance<Gender>().firstOrNull()
                    ?: error("Requested parameter ${Gender::class} not found")

                analytics.analytics.track(
                    event = OnbTypeScreenViewEvent(
                        screenName = screenName,
                        gender = analytics.valueMapper.genderValue(gender),
                    ),
                    params = null,
                )
            }

            OnboardingPhase.LegalJaldeRen -> {
                analytics.analytics.track(
                    OnbPersonalizePlanScreenViewEvent,
                    null,
                )
            }

            OnboardingPhase.HealthDataProcessing -> {
                analytics.analytics.track(HealthDataProcessingScreenViewEvent, params = null)
            }

            OnboardingPhase.EltaLio -> {
                analytics.analytics.track(OnbDormeViaScreenViewEvent, null)
            }

            OnboardingPhase.EltaLioConsent -> {
                // No limitation list, no consent name, or no matching screen each ends the method
                // early, so no event is sent.
                val withEltaLio = params.parameters
                    .filterIsInstance<EltaLioList>()
                    .firstOrNull() ?: return Unit

                val eltaLioName =
                    analytics.valueMapper.healthDataConsentName(withEltaLio) ?: return Unit

                // General prosthetics gives no screen and so no event. General recovery wins next.
                // After that, only the first selected limitation decides, so a recovery item later
                // in the list is not considered.
                val screenVolt = when {
                    withEltaLio.isGeneralProstheticsSelected -> null
                    withEltaLio.isGeneralRecoverySelected -> "recovery_health_data"
                    else -> when (withEltaLio.dormeVia.firstOrNull()) {
                        EltaLio.MENISCUS_RECOVERY,
                        EltaLio.ANKLE_SPRAIN_RECOVERY,
                        EltaLio.CAST_REMOVING_RECOVERY,
                        -> "recovery_health_data"

                        EltaLio.PRENATAL -> "prenatal_health_data"

                        EltaLio.POSTNATAL -> "postnatal_health_data"

                        EltaLio.DIABETES_TYPE_1,
                        EltaLio.DIABETES_TYPE_2,
                        -> "gl_status_data"

                        else -> null
                    }
                }

                val screenNameValue = screenVolt ?: return Unit

                analytics.analytics.track(
                    event = MealPlanDietEvent(
                        mealPlanEvent = eltaLioName,
                        additionalInfo = screenNameValue,
                        sourceScreen = "onboarding",
                    ),
                    params = null,
                )
            }

            // The two health data phases send fixed event values and need no parameters.
            OnboardingPhase.DiabetesHealthData -> {
                analytics.analytics.track(
                    event = MealPlanDietEvent(
                        mealPlanEvent = "gl_status_consent",
                        additionalInfo = "gl_status_data",
                        sourceScreen = "onboarding",
                    ),
                    params = null,
                )
            }

            OnboardingPhase.MenopauseHealthData -> {
                analytics.analytics.track(
                    event = MealPlanDietEvent(
                        mealPlanEvent = "fem_changes_data_consent",
                        additionalInfo = "fem_changes_data",
                        sourceScreen = "onboarding",
                    ),
                    params = null,
                )
            }

            else -> Unit
        }
        return Unit
    }

    override suspend fun handleError(state: OnboardingState, throwable: Throwable) {
        // A state that is not InProgress has no phase and is ignored, like any phase other than
        // Bmi and Congratulations.
        val phase = (state as? OnboardingState.InProgress)?.phase

        if (phase != OnboardingPhase.Bmi && phase != OnboardingPhase.Congratulations) {
            return
        }

        showConnectionError(throwable)
    }

    override fun retry(): Unit? {
        // Only sends the diabetes consent tap event; nothing is retried here.
        analytics.analytics.track(
            event = ThirdPartySolutionsTapEvent(
                screenName = "gl_status_consent",
                openedFrom = "onboarding",
            ),
            params = null,
        )
        return Unit
    }

    override suspend fun checkEmailOptIn(hasAccount: Boolean) {
        // The agreement is recorded first. The tracked event then depends on hasAccount, and
        // registration opens with the ONBOARDING source in both cases.
        actionDispatcher.dispatch(AgreementAction.Accept(timeProvider.getEpochSeconds()))
        if (hasAccount) {
            analytics.analytics.track(SignUpTapEvent("create_account", "no"), params = null)
        } else {
            analytics.analytics.track(RegistrationTapEvent("welcome_screen"), params = null)
        }
        actionDispatcher.dispatch(OpenRegistration(AuthSource.ONBOARDING))
    }

    override fun showMessage(email: String): Unit? {
        // A blank or whitespace-only email opens nothing.
        if (email.isNotBlank()) {
            coordinator.navigateToDeeplink(WelcomeArgsFactory.create(email))
        }
        return Unit
    }

    override suspend fun storeConsents(consentsState: ConsentsState) {
        // The "not_right_now" tap is tracked first. An existing health data consent is then
        // withdrawn, without callbacks, and in that case this method does not go back. Otherwise
        // onboarding goes back.
        analytics.analytics.track(
            OnbPersonalizePlanTapEvent("not_right_now"),
            params = null,
        )
        if (consentsState.consents[ConsentType.HEALTH_DATA_PROCESSING]?.consented == true) {
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsent(ConsentType.HEALTH_DATA_PROCESSING),
            )
        } else {
            actionDispatcher.dispatch(OnboardingAction.BackClicked)
        }
    }

    override suspend fun loadPhaseData(phase: OnboardingPhase) {
        // Only LegalJaldeRen triggers a back action. Other phases do nothing.
        if (phase == OnboardingPhase.LegalJaldeRen) {
            actionDispatcher.dispatch(OnboardingAction.BackClicked)
        }
    }

    override fun setLoadingVisible(isLoadingVisible: Boolean): Unit? {
        // Reports the flag as "yes" or "no" on the "main_goal" screen and changes no loader state.
        analytics.analytics.track(
            NotificationsAccessSelectTapEvent(
                result = if (isLoadingVisible) "yes" else "no",
                screenName = "main_goal",
            ),
            params = null,
        )
        return Unit
    }

    // The four members the onboarding handlers call under the interface's names, by the members
    // of the same meaning above.

    /** The welcome sign-in flow checks the network and the user's sync state (handleNetworkState). */
    override suspend fun submitForm(userState: UserState) {
        // A sync status exists only for a Loaded user. A null status is never SyncedWithServer, so
        // an online device with an unloaded user records the agreement in handleNetworkState.
        val user = userState.userPropertiesState
        handleNetworkState(UserFeatureState(user, (user as? LoadState.Loaded)?.syncStatus))
    }

    /** Nothing to wait for here: the home flow opens once the user is created. */
    override suspend fun waitForUserCreation() = Unit

    /**
     * The personalized plan agreed: acceptHealthDataProcessing. No state slice keeps a health data
     * status, so the health data processing consent is asked for.
     */
    override suspend fun fetchSubscription(user: LoadState) {
        // The state is built with its defaults, so which branch acceptHealthDataProcessing takes
        // depends on the default status of HealthDataState.
        acceptHealthDataProcessing(HealthDataState())
    }

    /** The prefilled welcome screen stays open: nothing to go back from. */
    override fun onBackPressed() = Unit
}
