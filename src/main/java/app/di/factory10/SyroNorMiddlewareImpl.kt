/*
 * Drives a small onboarding flow by routing navigation, store dispatches and analytics through the
 * injected collaborators, keeping no state of its own. Screens and navigation go through
 * coordinator.navigator (its navController and resources), store changes through actionDispatcher,
 * and events through analytics. Most methods first narrow the incoming OnboardingState to
 * InProgress, substituting OnboardingState.InProgress(0) for any other state, and then act on its
 * container or syroNorConfig. processPayload runs in two steps: it first tracks the phase being
 * left, then either dispatches an update or moves to the next phase, possibly through a low-BMI
 * dialog. trackSource, onComplete, onStart and onSkip each leave the flow in a different way, with
 * back-stack handling chosen by the source.
 */
package app.di.factory10

import redux.Middleware
import android.net.Uri
import app.experiment.LayoutExperiment as BMIWarningsConfig
import app.experiment.isOldOrNewLayout
import com.jalvivo.obvibex.domainuser.utils.bmi.BmiClass
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import app.analytics.events3.MentalOnbAgeNextTapEvent
import app.analytics.events3.MentalOnbCloseTapEvent
import app.analytics.events3.MentalOnbCurrentWeightNextTapEvent
import app.analytics.events3.MentalOnbFinishedEvent
import app.analytics.events3.MentalOnbGoalWeightNextTapEvent
import app.analytics.events3.MentalOnbHeightNextTapEvent
import app.analytics.events3.MentalOnbLevelNextTapEvent
import app.analytics.events3.MentalOnbStartNextTapEvent
import app.analytics.events3.MentalOnbStartScreenViewEvent
import app.analytics8.AnalyticsEventLogger
import app.bmi.BmiCalculator
import app.bmi.BmiClassifier
import app.domain.model.DateYears
import app.navigation9.NavigationUtils
import app.onboarding.FinishAction
import app.onboarding.OnboardingState
import app.onboarding.UpdateUserParams
import app.onboarding.deeplink.SyroNorDeeplinkNavigator
import app.onboarding.middleware.OnboardingMiddleware
import app.onboarding.targetweight.LowBmiDialogActions
import app.dalnolor.prefs.DalnoLorPrefs
import androidx.navigation.NavOptions
import app.regex.NavigationActionWithId
import app.remoteconfig2.RemoteConfigState
import app.userprofile.model.DateOfBirth
import app.userprofile.model.FitnessActivity
import app.userprofile.model.Height
import app.userprofile.model.InitialWeight
import app.userprofile.model.TargetWeight
import app.userprofile.model.calculateStepGoal
import app.userprofile.model.getDateOfBirth
import app.userprofile.model.getFitnessLevel
import app.userprofile.model.getHeight
import app.userprofile.model.getInitialWeight
import app.userprofile.model.getTargetWeight
import app.userprofile.model.parameter
import fitness.FitnessLevel
import navigation.navigateToUri
import syronor.SyroNorAnalytics
import onboarding.navigation2.ClearBackStackCallback
import onboarding.navigation2.FitnessTrackerConnectFlowCallback
import onboarding.navigation2.SmartScaleConnectFlowCallback
import bmi.summary.BmiDescriptionFormatter as WeightParamsFormatter
import profilesync.MeasurementSystemChanged
import profilesync.UserAction
import app.redux.ActionDispatcher
import user.request.UpdateUserRequest
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource

/**
 * Every val here is a read-only dependency, so repeated calls on one instance do not affect each
 * other; all navigation reaches the NavController through coordinator.navigator.
 */
internal class SyroNorMiddlewareImpl (
    private val coordinator: SyroNorDeeplinkNavigator,
    private val actionDispatcher: ActionDispatcher,
    private val bmiCalculator: BmiCalculator,
    private val bmiClassCalculator: BmiClassifier,
    private val preferences: DalnoLorPrefs,
    private val analytics: SyroNorAnalytics) : OnboardingMiddleware {

    /**
     * Only the Height phase has an effect: it dispatches MeasurementSystemChanged with IMPERIAL
     * when preferences.isNotificationsEnabled is true and METRIC otherwise, and every other phase
     * falls into the empty else branch.
     */
    override suspend fun updatePhase(phase: SyroNorPhase) {
        when (phase) {
            SyroNorPhase.Height -> {
                val system = if (preferences.isNotificationsEnabled) {
                    MeasurementSystem.IMPERIAL
                } else MeasurementSystem.METRIC
                actionDispatcher.dispatch(MeasurementSystemChanged(system))
            }

            else -> {
            }
        }
    }

    /**
     * Opens the entry-point deep link with bottom-to-top enter and exit animations, then tracks
     * the start-screen view under the mapped source name; unlike reset, the deep-link string is
     * parsed here without NavigationUtils.fillPlaceholders.
     */
    override fun saveSource(source: SyroNorSource) {
        val navigator = coordinator.navigator
        val navController = navigator.navController
        val uri = Uri.parse(navigator.resources.getString(R.string.deep_link_mini_onboarding_entry_point))
        val navOptions = NavOptions.Builder()
        navOptions.setEnterAnim(R.anim.enter_from_bottom_slow_no_alpha)
        navOptions.setExitAnim(R.anim.exit_to_top_slow)
        navOptions.setPopEnterAnim(R.anim.enter_from_top)
        navOptions.setPopExitAnim(R.anim.exit_to_bottom)
        navController.navigateToDeepLink(uri, navOptions.build())
        analytics.analytics.track(MentalOnbStartScreenViewEvent(analytics.paramsMapper.sourceToName(source)), null)
    }

    /**
     * Any state that is not InProgress is replaced by InProgress(0), so the request is then built
     * from that fallback's container; the container getters may yield null, as the ?: 0.0
     * fallbacks in processPayload show, and those nulls go into the request unchanged.
     */
    override suspend fun handleEvent(state: OnboardingState) {
        val inProgress = state as? OnboardingState.InProgress ?: OnboardingState.InProgress(0)
        val container = inProgress.container
        val update = UserAction.UpdateUser(
            UpdateUserRequest(
                dateOfBirth = getDateOfBirth(container),
                height = getHeight(container),
                pelviRo = getInitialWeight(container),
                currentWeight = getInitialWeight(container),
                targetWeight = getTargetWeight(container),
                fitnessLevel = getFitnessLevel(container),
                targetStepsCount = calculateStepGoal(container)
            )
        )
        // Only one UpdateUser action is dispatched, holding all seven fields together.
        actionDispatcher.dispatch(update)
    }

    /**
     * The finished event is tracked before the when, so it is logged for every source no matter
     * which navigation branch follows.
     */
    override suspend fun trackSource(source: SyroNorSource) {
        analytics.analytics.track(MentalOnbFinishedEvent(analytics.paramsMapper.sourceToName(source)), null)
        val navController = coordinator.navigator.navController
        val resources = coordinator.navigator.resources
        when (source) {
            // The two connect-flow sources clear the back stack with a source-specific callback
            // instead of navigating to a deep link.
            SyroNorSource.FitnessTrackerConnectFlow -> navController.clearBackStack(
                FitnessTrackerConnectFlowCallback(
                    coordinator.navigator
                )
            )

            // These four sources only pop the back stack; inclusive = true removes readybalance
            // itself along with every destination above it.
            SyroNorSource.HealthConnect,
            SyroNorSource.Workouts,
            SyroNorSource.Challenges,
            SyroNorSource.Statistics -> navController.popBackStack(R.id.readybalance, true)

            // Each deep-link branch below passes the same R.id.readybalance and true to
            // navigateToUri, so the branches differ only in the URI they open.
            SyroNorSource.WorkoutsMoreTab -> {
                navigateToUri(
                    R.id.readybalance,
                    true,
                    navController,
                    Uri.parse(resources.getString(R.string.deep_link_trainings))
                )
            }

            SyroNorSource.Fasting -> {
                navigateToUri(
                    R.id.readybalance,
                    true,
                    navController,
                    Uri.parse(resources.getString(R.string.deep_link_fasting))
                )
            }
            SyroNorSource.ChallengesMoreTab -> {
                navigateToUri(
                    R.id.readybalance,
                    true,
                    navController,
                    Uri.parse(resources.getString(R.string.deep_link_challenges_list))
                )
            }
            // The two enum values fill the format placeholders of the statistics deep-link string
            // through Resources.getString's format arguments.
            SyroNorSource.StatisticsMoreTab -> {
                navigateToUri(
                    R.id.readybalance,
                    true,
                    navController,
                    Uri.parse(resources.getString(R.string.deep_link_statistics, OpenStatisticsSource.MORE_TAB, InsightItemOpenStatisticsSource.STATISTICS))
                )
            }
            // The literal false is formatted into the meal-plan deep-link string's placeholder.
            SyroNorSource.Meals -> {
                navigateToUri(
                    R.id.readybalance,
                    true,
                    navController,
                    Uri.parse(resources.getString(R.string.deep_link_meal_plan_root, false))
                )
            }

            SyroNorSource.SmartScale -> {
                navigateToUri(
                    R.id.readybalance,
                    true,
                    navController,
                    Uri.parse(resources.getString(R.string.deep_link_my_scales_screen))
                )
            }

            // The plan-tab and more-tab tracker sources share one branch and open the same band
            // deep link.
            SyroNorSource.FitnessTrackerPlanTab,
            SyroNorSource.FitnessTrackerMoreTab -> {
                navigateToUri(
                    R.id.readybalance,
                    true,
                    navController,
                    Uri.parse(resources.getString(R.string.deep_link_bracelets_my_band))
                )
            }
            SyroNorSource.BriroRa -> {
                navigateToUri(
                    R.id.readybalance,
                    true,
                    navController,
                    Uri.parse(resources.getString(R.string.deep_link_water_tracker))
                )
            }
            // StepStatisticsCallSource.FOR_ME is formatted into the steps-dashboard link, just as
            // CalorieTrackerViewSource.MORE_TAB is formatted into the calorie-tracker link below.
            SyroNorSource.Walk -> {
                navigateToUri(
                    R.id.readybalance,
                    true,
                    navController,
                    Uri.parse(
                        resources.getString(
                            R.string.deep_link_steps_stats_dashboard,
                            StepStatisticsCallSource.FOR_ME
                        )
                    )
                )
            }
            SyroNorSource.CalorieTracker -> {
                navigateToUri(
                    R.id.readybalance,
                    true,
                    navController,
                    Uri.parse(
                        resources.getString(
                            R.string.deep_link_calorie_tracker_new,
                            CalorieTrackerViewSource.MORE_TAB
                        )
                    )
                )
            }
            SyroNorSource.SmartScaleConnectFlow -> navController.clearBackStack(
                SmartScaleConnectFlowCallback(
                    coordinator.navigator
                )
            )
        }
    }

    override suspend fun onStart(state: OnboardingState) {
        // The stop screen is opened whether or not a config exists. The close event is tracked
        // only when syroNorConfig is non-null.
        coordinator.navigator.navController.navigateWithAction(NavigationActionWithId(R.id.StopHereFragment))
        // This val shadows the parameter, so the rest of the method sees only the narrowed or
        // fallback state.
        val state = state as? OnboardingState.InProgress ?: OnboardingState.InProgress(0)
        state.syroNorConfig?.let {
            analytics.analytics.track(
                MentalOnbCloseTapEvent(
                    screenName = analytics.paramsMapper.phaseToName(it.phase),
                    openedFrom = analytics.paramsMapper.sourceToName(it.source)
                ),
                null
            )
        }
    }

    /**
     * Does nothing when syroNorConfig is null. The tab sources open home, the More-tab and
     * connect sources clear the back stack, and all other sources pop readybalance inclusively.
     */
    override suspend fun onComplete(state: OnboardingState) {
        // The shadowing val means that every later use reads the narrowed state, or InProgress(0)
        // when the input was of another type.
        val state =
            state as? OnboardingState.InProgress ?: OnboardingState.InProgress(0)
        val syroNorConfig = state.syroNorConfig
        if (syroNorConfig != null) {
            val source = syroNorConfig.source
            val navigationContainer = coordinator.navigator
            when (source) {
                // Only the plan-tab tracker source opens home directly; its more-tab sibling
                // clears the back stack in the next branch.
                SyroNorSource.FitnessTrackerPlanTab -> {
                    navigationContainer.openHome()
                }

                SyroNorSource.FitnessTrackerMoreTab,
                SyroNorSource.FitnessTrackerConnectFlow,
                SyroNorSource.ChallengesMoreTab,
                SyroNorSource.SmartScale,
                SyroNorSource.SmartScaleConnectFlow,
                SyroNorSource.StatisticsMoreTab,
                SyroNorSource.WorkoutsMoreTab -> {
                    // ClearBackStackCallback is used for all seven of these sources, whereas
                    // trackSource gives the connect flows their own callbacks.
                    navigationContainer.navController.clearBackStack(
                        ClearBackStackCallback(
                            navigationContainer
                        )
                    )
                }

                // These three sources open home here, while trackSource pops readybalance for them
                // instead.
                SyroNorSource.Workouts,
                SyroNorSource.Challenges,
                SyroNorSource.Statistics -> {
                    navigationContainer.openHome()
                }

                else -> {
                    // This is reached by every source not listed above, for example Fasting or
                    // Meals, and pops readybalance inclusively.
                    navigationContainer.navController.popBackStack(R.id.readybalance, true)
                }
            }
            // Runs once after whichever branch was taken, with isNext = false.
            this.analytics.trackSyroNor(source, syroNorConfig.phase, false)
        }
    }

    /**
     * Reopens the flow from its entry point, with the deep link's placeholder filled with "false".
     */
    override suspend fun reset() {
        val navigationContainer = coordinator.navigator
        val navController = navigationContainer.navController
        val entryPoint = navigationContainer.resources.getString(R.string.deep_link_mini_onboarding_entry_point)
        val uri = Uri.parse(NavigationUtils.fillPlaceholders(entryPoint, "false"))
        val navOptions = NavOptions.Builder()
        // popUpTo readybalance with inclusive true removes readybalance and everything above it
        // before the onboarding screen is pushed.
        navOptions.setPopUpTo(R.id.readybalance, true)
        navController.navigateToDeepLink(
            deepLink = uri,
            navOptions = NavigationUtils.withHorizontalSlide(navOptions))
    }

    /**
     * Acts only when both syroNorConfig and its source are non-null: it dispatches FinishAction
     * with that source and then logs the physical-properties event with the single value "yes".
     */
    override suspend fun loadState(state: OnboardingState) {
        val inProgress = state as? OnboardingState.InProgress ?: OnboardingState.InProgress(0)
        val syroNorConfig = inProgress.syroNorConfig
        if (syroNorConfig != null) {
            syroNorConfig.source?.let {
                actionDispatcher.dispatch(FinishAction(it))
                AnalyticsEventLogger.logEvent("user_physical_properties_received", listOf("yes"), analytics.analytics)
            }
        }
    }

    /**
     * Navigates up one destination, then tracks with isNext = true; onComplete tracks the same
     * call with false.
     */
    override suspend fun onSkip(state: OnboardingState) {
        val inProgress = state as? OnboardingState.InProgress ?: OnboardingState.InProgress(0)
        val syroNorConfig = inProgress.syroNorConfig
        if (syroNorConfig != null) {
            val navigationContainer = coordinator.navigator
            navigationContainer.navController.navigateUp()
            val source = syroNorConfig.source
            this.analytics.trackSyroNor(
                source = source,
                phase = syroNorConfig.phase,
                isNext = true
            )
        }
    }

    /**
     * The first when tracks the next-tap event for the phase in syroNorConfig, reading that
     * phase's answer from the container; the second when decides what happens next, so the
     * tracking happens even when navigation is later cut short.
     */
    override suspend fun processPayload(state: OnboardingState, remoteConfigState: RemoteConfigState) {
        val inProgress = state as? OnboardingState.InProgress ?: OnboardingState.InProgress(0)
        val container = inProgress.container
        val syroNorConfig = inProgress.syroNorConfig
        if (syroNorConfig != null) {
            val nextPhase = syroNorConfig.phase
            val source = syroNorConfig.source
            // analytics.weightCalculator supplies the derived BMI and weight-goal labels that the
            // weight events carry.
            val trackerParams = analytics.weightCalculator
            val sourceName = analytics.paramsMapper.sourceToName(source)
            when (nextPhase) {
                SyroNorPhase.Start -> {
                    analytics.analytics.track(MentalOnbStartNextTapEvent(sourceName), null)
                }

                SyroNorPhase.Birthday -> {
                    val dateOfBirth = container.parameter<DateOfBirth>().value
                    // The age is sent as the year count between the stored date of birth and the
                    // local date from analytics.timeProvider, converted to a string.
                    val yearsBetween = DateYears.yearsBetween(dateOfBirth, analytics.timeProvider.getLocalDate())
                    analytics.analytics.track(MentalOnbAgeNextTapEvent(yearsBetween.toString(), sourceName), null)
                }

                SyroNorPhase.Height -> {
                    analytics.analytics.track(
                        MentalOnbHeightNextTapEvent(container.parameter<Height>().value.toString(), sourceName),
                        null
                    )
                }

                SyroNorPhase.CurrentWeight -> {
                    val weight = container.parameter<InitialWeight>().value.toString()
                    // The current-weight event carries both the raw weight and a BMI category
                    // label derived from the same container.
                    val bmiCategory = trackerParams.bmiCategoryLabel(container)
                    analytics.analytics.track(
                        MentalOnbCurrentWeightNextTapEvent(weight, bmiCategory, sourceName),
                        null
                    )
                }

                SyroNorPhase.TargetWeight -> {
                    val goal = container.parameter<TargetWeight>().value.toString()
                    val weightGoal = trackerParams.weightGoalKey(container)
                    // weightLossGoalLabel comes from the imported formatter, not from
                    // trackerParams, even though it reads the same container.
                    val weightLossGoal = WeightParamsFormatter.weightLossGoalLabel(container)
                    val weightDifference = trackerParams.weightDifferenceText(container)
                    analytics.analytics.track(
                        MentalOnbGoalWeightNextTapEvent(goal, weightGoal, weightLossGoal, weightDifference, sourceName),
                        null
                    )
                }

                SyroNorPhase.FitnessActivityLevel -> {
                    // This when is an expression, so it must cover every FitnessLevel subtype; a
                    // new subtype stops compilation until it is given a label here.
                    val level = when (container.parameter<FitnessActivity>().fitnessLevel) {
                        is FitnessLevel.Newbie -> "newbie"
                        is FitnessLevel.PreMedium -> "pre_medium"
                        is FitnessLevel.Medium -> "medium"
                        is FitnessLevel.Advanced -> "advanced"
                    }
                    analytics.analytics.track(MentalOnbLevelNextTapEvent(level, sourceName), null)
                }
            }
            when (nextPhase) {
                // The activity-level phase dispatches UpdateUserParams and does not call
                // navigateToPhase.
                SyroNorPhase.FitnessActivityLevel -> actionDispatcher.dispatch(UpdateUserParams)
                SyroNorPhase.TargetWeight -> {
                    // A missing target weight or height becomes 0.0 before the calculation; the 2
                    // is passed through to calculateBmi unchanged.
                    val bmi = bmiCalculator.calculateBmi(getTargetWeight(container) ?: 0.0, getHeight(container) ?: 0.0, 2)
                    // An underweight target shows the low BMI warning instead of the next phase when the config allows it
                    if (bmiClassCalculator.classifyBmi(bmi) == BmiClass.UNDERWEIGHT) {
                        val config = remoteConfigState.get<BMIWarningsConfig>()
                        // The dialog opens only when the BMI is classed UNDERWEIGHT and the remote
                        // layout config passes isOldOrNewLayout; otherwise control falls through
                        // to navigateToPhase.
                        if (config.isOldOrNewLayout) {
                            coordinator.navigator.navController.navigateWithAction(LowBmiDialogActions.openLowBmiDialogAction())
                            // Returning here skips navigateToPhase, so the flow stays on the
                            // target-weight phase behind the dialog, although the goal-weight
                            // event was already tracked above.
                            return
                        }
                    }
                    // Reached when the BMI is not underweight or the layout check fails, and moves
                    // to the phase after TargetWeight as navigateToPhase decides.
                    coordinator.navigateToPhase(nextPhase)
                }

                else -> {
                    // Start, Birthday, Height and CurrentWeight all advance the same way, with no
                    // extra checks.
                    coordinator.navigateToPhase(nextPhase)
                }
            }
        }
    }
}
