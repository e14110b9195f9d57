/*
 * Turns each global app state into the statistics screen's view state and keeps the view model's
 * state up to date with it. The store's state stream is deduplicated and passed through
 * FilteredFlow, which drops states until user properties are loaded. MappedFlow then calls
 * buildState for each remaining state. The result is logged, deduplicated again and written to the
 * view model by StateEmitter. buildState reads many sub-states and derives props for weight, heart
 * rate, nutrition, sleep, steps, stress, the compact blocks, the title and the click callbacks. It
 * chooses a loaded or a default screen state depending on whether workout data can be shown.
 */
package app.statistics.cards

import activeminutes.ActiveMinutesData
import activeminutes.ActiveMinutesState
import app.chat.factory.GlobalState
import bars.DayBar
import bloodoxygen.BloodOxygenData
import bloodoxygen.BloodOxygenState
import burnedcalories.CaloriesBurnedData
import burnedcalories.CaloriesBurnedState
import callbacks.SuspendCallback
import chart.CaloriesChartData
import chart.CaloriesChartState
import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.moretab.screens.statistics.CustomActivityClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.DefaultCustomActivityClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.DefaultFocusBannerClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.DefaultHealthConnectClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.DefaultHeartRateClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.DefaultSleepClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.DefaultStepsClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.DefaultWeightClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.DefaultWorkoutHistoryClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsViewModel
import com.jalvivo.obvibex.moretab.screens.statistics.FitnessStatisticsViewStateMapper
import com.jalvivo.obvibex.moretab.screens.statistics.FocusBannerClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.HealthConnectClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.HeartRateClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.MetricsShareAction
import com.jalvivo.obvibex.moretab.screens.statistics.SleepClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.StatisticsState
import com.jalvivo.obvibex.moretab.screens.statistics.StepsClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.WeightClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.WorkoutHistoryClickAction
import com.jalvivo.obvibex.moretab.screens.statistics.compactBlocks.CompactBlockType
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerProgressState
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.user.UserPropertiesState
import com.jalvivo.obvibex.reduxcore.user.isHardwareUser
import com.jalvivo.workoutme.R
import customactivity.CustomActivityHistoryState
import distance.DistanceData
import distance.DistanceState
import app.factories6.FeatureAccessStateFactory
import hardware.BandConnectionState
import healthconnect.toAccessSource
import healthmetrics.NutritionHistoryState
import healthmetrics.WorkoutSessionHistoryState
import heartrate.HeartRateData
import app.hrv.state.HeartRateState
import heartrate.RestingHeartRateData
import heartrate.RestingHeartRateState
import heartratestats.HeartRateSampleComparator
import hrv.HrvData
import hrv.HrvState
import profile.isStepsDisabled
import respiration.RespiratoryRateData
import respiration.RespiratoryRateState
import devicesettings.LocaleSettingsState
import sleep.SleepData
import sleep.SleepState
import steps.StepsData
import steps.StepsState
import stress.StressLevelData
import tags.isStatisticsTagEnabled
import text.TextSource
import weight.WeightStatsProps
import app.di.factory4.PridaTroState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

/**
 * Drives the statistics screen from the view model's global store; each run call starts its own
 * collection and writes every new view state into the same view model.
 */
class FitnessStatisticsLaunch(private val viewModel: FitnessStatisticsViewModel) {

    /**
     * Suspends for as long as the store's state flow keeps emitting, so it ends only when that
     * flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        // The filter wraps the source before the mapping, so buildState never sees a state whose
        // user properties are still loading; reversing the wrappers would make the Loaded cast in
        // buildState throw.
        val states = MappedFlow(FilteredFlow(viewModel.globalStore.state().distinctUntilChanged()), viewModel)
        // Logging runs before the second distinctUntilChanged, so every built state is logged even
        // when it equals the previous one, while StateEmitter receives only changed states.
        states.onEach { state: StatisticsState -> timber.log.Timber.Forest.a("View state: $state") }.distinctUntilChanged()
            .collect(StateEmitter(viewModel))
    }

    companion object {
        /**
         * Pure mapping from one global snapshot to a view state, apart from reading the clock, the
         * locale default and resources; it is called once per filtered global state and rebuilds
         * every prop and callback each time.
         */
        private fun buildState(g: GlobalState, viewModel: FitnessStatisticsViewModel): StatisticsState {
            val mapper = viewModel.viewStateMapper
            val braceletsState = g.braceletsState
            val healthMetricsState = g.healthMetricsState
            val hardwareState = g.hardwareState
            // This cast holds only because FilteredFlow lets through just states whose user
            // properties are Loaded; calling buildState from elsewhere without that filter can
            // throw ClassCastException.
            val userState = g.user.propertiesState as UserPropertiesState.Loaded
            val fendaDexState = g.resolveFendaDexState()
            val featureState = FeatureAccessStateFactory.create(g)
            val localMetricsState = healthMetricsState.localMetricsState
            val customActivityState = healthMetricsState.customActivityState
            val calorieTrackerProgressState = g.buildNutritionSummary()
            val healthConnectState = healthMetricsState.healthConnectState
            val heartRateState = localMetricsState.heartRateState
            val localeSettingsState = g.deviceSettingsState.localeSettingsState
            val pridaTroState = g.pridaTroState
            val openSource = viewModel.callSource
            val stressLevelState = localMetricsState.stressLevelState
            val activityChartMapper = mapper.activityChartMapper
            // Today's date is the key for every per-day lookup below (heart rate, sleep, steps and
            // stress).
            val date = mapper.timeProvider.today()

            // When the focus state is not loaded, focus is null and both focus flags fall back to
            // false.
            val focus = (fendaDexState as? FocusLoadState.LoadedFocusState)?.mode
            // Being focused on statistics also requires that the screen was opened from the
            // statistics tab; opening it from any other source leaves this false and shows the
            // focus banner.
            val isFocusedOnStatistics = (focus?.isFocusedOn(BottomTabItem.STATISTICS) ?: false) &&
                openSource == OpenStatisticsSource.STATISTICS_TAB
            val isStatisticsEnabled = focus?.isStatisticsEnabled() ?: false

            val stepsState = localMetricsState.stepsState
            val workoutHistoryState = localMetricsState.workoutSessionHistoryState
            val nutritionHistoryState = localMetricsState.nutritionHistoryState
            val hasHardware = isHardwareUser(userState)
            // Workout data is shown only when a hardware user's band is connected or the user has
            // no hardware, steps are either loaded and available or unavailable, and workout
            // history has loaded; for example, a hardware user with a disconnected band gets the
            // default state.
            val showWorkoutData =
                ((hasHardware && hardwareState.connection is BandConnectionState.Connected) || !hasHardware) &&
                    ((stepsState is StepsState.Loaded && stepsState.data is StepsData.Available) ||
                        stepsState is StepsState.Unavailable) &&
                    workoutHistoryState is WorkoutSessionHistoryState.Loaded

            val weightStatsPropsMapper = mapper.weightStatsPropsMapper
            val user = userState.user
            // A custom locale from device settings wins; otherwise the JVM default locale is used
            // for the date and weight formatting below.
            val locale = if (localeSettingsState is LocaleSettingsState.Custom) {
                localeSettingsState.locale
            } else {
                Locale.getDefault()
            }
            // The displayed update date is taken from the mapper's clock at build time, so it
            // shows the current day rather than a stored weigh-in date.
            val lastUpdateMillis = weightStatsPropsMapper.clock.nowMillis()
            val startWeight = user.startWeight
            val currentWeight = user.currentWeight
            val targetWeight = user.targetWeight
            // When start equals target, progress is all or nothing: 0 while current is above
            // target, otherwise 100.
            var weightProgress = if (startWeight == targetWeight) {
                if (currentWeight > targetWeight) 0 else 100
            } else {
                ((startWeight - currentWeight) / (startWeight - targetWeight) * 100).roundToInt()
            }
            // Moving away from the target, for example current 92 from start 90 towards 80, gives
            // -20, which is clamped to 0 here.
            if (weightProgress < 0) {
                weightProgress = 0
            }
            // The progress fraction is never below 2 %
            val progressFraction = weightProgress.coerceAtLeast(2).toFloat() / 100
            // The timestamp is cut to the start of its day in the system zone before formatting,
            // and only the month and day are rendered with the chosen locale.
            val updateDate = SimpleDateFormat("MMM d", locale).format(
                Date.from(
                    Instant.ofEpochMilli(lastUpdateMillis).atZone(ZoneId.systemDefault()).toLocalDate()
                        .atStartOfDay(ZoneId.systemDefault()).toInstant()
                )
            )
            // Start, current and target weights are each formatted by the mapper with the same
            // locale as the date.
            val weightProps = WeightStatsProps.Content(
                progressFraction,
                updateDate,
                weightStatsPropsMapper.formatWeight(user.startWeight, locale),
                weightStatsPropsMapper.formatWeight(currentWeight, locale),
                weightStatsPropsMapper.formatWeight(targetWeight, locale),
            )

            // Null when heart rate is not loaded, has no available data, or has no entry for
            // today; every value below then falls back to 0.
            val heartRateDay = ((heartRateState as? HeartRateState.Loaded)?.data as? HeartRateData.Available)
                ?.dailyData?.get(date)
            val heartRateSamples = heartRateDay?.measurements
                ?.flatMap { it.samples }
                ?.sortedWith(HeartRateSampleComparator())
            val minBpm = heartRateSamples?.minOfOrNull { it.bpm } ?: 0
            val maxBpm = heartRateSamples?.maxOfOrNull { it.bpm } ?: 0
            // A range is shown only when readings differ; a single reading of 70 gives min = max =
            // 70 and therefore (0, 0), the same as having no data.
            val bpmRange = if (minBpm == maxBpm) Pair(0, 0) else Pair(minBpm, maxBpm)
            val currentBpm = heartRateSamples?.firstOrNull()?.bpm ?: 0
            val heartRateProps = HeartRateProps(currentBpm, bpmRange)

            val isHealthConnectEnabled = featureState.isEnabled(Feature.HEALTH_CONNECT)
            val isWeightManualDataEnabled = featureState.isEnabled(Feature.WEIGHT_MANUAL_DATA)
            // The mapped Health Connect result supplies both the availability flag for the data
            // sources and the source later converted to an access source for sharing.
            val healthConnect = mapper.healthConnectMapper.map(
                HealthConnectCallSource.STATISTICS,
                healthConnectState,
                featureState
            )
            val isHealthConnectAvailable = healthConnect.isAvailable
            val isCustomActivityEnabled = featureState.isEnabled(Feature.CUSTOM_ACTIVITY)

            val nutritionChartMapper = mapper.nutritionChartMapper
            // The nutrition goal comes from the loaded tracker progress, rounded to whole
            // calories; otherwise it falls back to the user's calorie intake goal.
            val caloriesGoal = (calorieTrackerProgressState as? CalorieTrackerProgressState.Loaded)?.progress
                ?.let { it.goal.value.roundToInt() }
                ?: user.calorieIntakeGoal()
            // Loading and Empty both show the mapper's placeholder chart for the goal and differ
            // only in their wrapper state.
            val nutritionChart = when (nutritionHistoryState) {
                NutritionHistoryState.Loading ->
                    CaloriesChartState.Loading(nutritionChartMapper.placeholderChart(caloriesGoal))
                NutritionHistoryState.Empty ->
                    CaloriesChartState.Placeholder(nutritionChartMapper.placeholderChart(caloriesGoal))
                is NutritionHistoryState.Loaded -> {
                    // Entries are grouped by their local date and summed, so entries of 300 and
                    // 450 on the same day give one value of 750.
                    val caloriesByDate = nutritionHistoryState.entries
                        .groupBy { it.dateTime.toLocalDate() }
                        .map { (day, entries) -> day to entries.sumOf { it.calories } }
                        .toMap()
                    // One bar per current-week date, labelled by position, so dayLabels must have
                    // at least as many items as currentWeekDates returns; days without entries get
                    // 0.
                    val bars = nutritionChartMapper.calendar.currentWeekDates().mapIndexed { index, day ->
                        DayBar(nutritionChartMapper.dayLabels[index], caloriesByDate[day] ?: 0)
                    }
                    CaloriesChartState.Loaded(CaloriesChartData(bars, caloriesGoal, true, true))
                }
            }

            val stepsHiddenForSleep = isStepsDisabled(user)
            val sleepState = localMetricsState.sleepState
            val sleepStatsCalculator = mapper.sleepStatsCalculator
            val sleepScoreCalculator = mapper.sleepScoreCalculator
            val resourceProvider = mapper.resourceProvider
            val sleepTitle = resourceProvider.getString(R.string.sleep_score_title_duration)
            val defaultSleepGoal = mapper.formatDuration(
                FitnessStatisticsViewStateMapper.DEFAULT_SLEEP_GOAL.toMinutes().toInt(),
                locale
            )
            // Placeholder props are used when sleep is not loaded or has no available data; the
            // goal shown then is the mapper's default sleep goal.
            var sleepProps = SleepScoreProps(null, "--", defaultSleepGoal, "--", null, null, "--")
            val sleepDays = ((sleepState as? SleepState.Loaded)?.data as? SleepData.Available)?.dailyData
            if (sleepDays != null) {
                // This cast holds because sleepDays is non-null only when sleepState is Loaded;
                // the user's own goal replaces the default from here on.
                val goalMinutes = (sleepState as SleepState.Loaded).goal.toMinutes().toInt()
                val sleepDay = sleepDays[date]
                // With sleep data present but nothing for today, only the goal is filled in and
                // the other fields stay as placeholders.
                if (sleepDay == null) {
                    val goalTime = mapper.formatDuration(goalMinutes, locale)
                    sleepProps = SleepScoreProps(null, "--", goalTime, "--", null, null, "--")
                } else {
                    val stages = sleepDay.stages
                    val asleepMinutes = sleepStatsCalculator.asleepMinutes(stages)
                    val qualityMinutes = sleepStatsCalculator.qualityMinutes(stages)
                    // The total score combines three partial scores: duration against the goal,
                    // quality minutes within asleep time, and regularity across all daily entries
                    // around today.
                    val score = sleepScoreCalculator.totalScore(
                        sleepScoreCalculator.durationScore(goalMinutes, asleepMinutes),
                        sleepScoreCalculator.qualityScore(asleepMinutes, qualityMinutes),
                        sleepScoreCalculator.regularityScore(sleepDays, date, goalMinutes),
                    )
                    // The score band picks the assessment text; NO_SLEEP shows the same
                    // placeholder as missing data.
                    val assessment = when (sleepScoreCalculator.scoreType(score)) {
                        SleepScoreType.POOR -> resourceProvider.getString(R.string.sleep_score_assessment_poor)
                        SleepScoreType.FAIR -> resourceProvider.getString(R.string.sleep_score_assessment_fair)
                        SleepScoreType.GOOD -> resourceProvider.getString(R.string.sleep_score_assessment_good)
                        SleepScoreType.EXCELLENT -> resourceProvider.getString(R.string.sleep_score_assessment_excellent)
                        SleepScoreType.NO_SLEEP -> "--"
                    }
                    // Zero minutes asleep is shown as the placeholder rather than as a formatted
                    // zero duration.
                    val asleepTime = asleepMinutes.takeIf { it != 0 }
                        ?.let { mapper.formatDuration(it, locale) }
                        ?: "--"
                    val goalTime = mapper.formatDuration(goalMinutes, locale)
                    // When steps are disabled, the last three fields change: a percent sign
                    // replaces the assessment, the title is dropped, and the assessment takes the
                    // place of the asleep time.
                    sleepProps = SleepScoreProps(
                        score,
                        asleepTime,
                        goalTime,
                        assessment,
                        if (stepsHiddenForSleep) "%" else assessment,
                        if (stepsHiddenForSleep) null else sleepTitle,
                        if (stepsHiddenForSleep) assessment else asleepTime,
                    )
                }
            }

            val stepsGoal = user.stepsGoal
            val stepsDay = ((stepsState as? StepsState.Loaded)?.data as? StepsData.Available)?.dailyData?.get(date)
            // Total steps stay null when steps are not loaded or today has no entry, while the
            // goal is always the user's.
            val stepsProps = StepsProps(stepsGoal, stepsDay?.totalSteps)

            val stressData = stressLevelState.data as? StressLevelData.Available
            // Today's stress samples default to an empty list, so currentStress is null when there
            // is no data for today.
            val stressSamples = stressData?.dailyData?.get(date) ?: emptyList()
            val stressRange = stressData?.range
            val currentStress = stressSamples.lastOrNull()?.level
            // The range comes from the data's overall range, not from today's samples; equal
            // bounds, including both being null, give (0, 0).
            val stressLevelRange = if (stressRange?.min == stressRange?.max) {
                Pair(0, 0)
            } else {
                Pair(stressRange?.min ?: 0, stressRange?.max ?: 0)
            }
            val stressProps = StressLevelProps(currentStress, stressLevelRange)

            val isStressLevelEnabled = featureState.isEnabled(Feature.STRESS_LEVEL)
            val isStepsHidden = isStepsDisabled(user)
            // Four layouts: stress on with steps shown, stress on with steps hidden, only steps
            // hidden (two blocks), and neither. TIME_ASLEEP appears only when steps are hidden or
            // stress is off.
            val compactBlocks = if (isStressLevelEnabled && !isStepsHidden) {
                listOf(
                    CompactBlockType.STEPS,
                    CompactBlockType.STRESS_LEVEL,
                    CompactBlockType.HEART_RATE,
                    CompactBlockType.SLEEP_SCORE
                )
            } else if (isStressLevelEnabled && isStepsHidden) {
                listOf(
                    CompactBlockType.STRESS_LEVEL,
                    CompactBlockType.HEART_RATE,
                    CompactBlockType.TIME_ASLEEP,
                    CompactBlockType.SLEEP_SCORE
                )
            } else if (isStepsHidden) {
                listOf(CompactBlockType.HEART_RATE, CompactBlockType.SLEEP_SCORE)
            } else {
                listOf(
                    CompactBlockType.STEPS,
                    CompactBlockType.HEART_RATE,
                    CompactBlockType.TIME_ASLEEP,
                    CompactBlockType.SLEEP_SCORE
                )
            }

            // The tag check runs only when the tag state is Loaded; any other state counts as not
            // tagged.
            val isStatisticsTagged = (pridaTroState as? PridaTroState.Loaded)
                ?.let { isStatisticsTagEnabled(it, featureState) }
                ?: false
            val showFocusBanner = !isFocusedOnStatistics
            var titleRes = R.string.more_tab_statistics
            // A tagged user always keeps the default title. Otherwise an enabled statistics mode
            // that is not in focus switches to the alternative statistics title, and a disabled
            // one switches to the progress title. Focused and enabled keeps the default.
            if (!isStatisticsTagged) {
                if (!isFocusedOnStatistics && isStatisticsEnabled) {
                    titleRes = R.string.google_fit_statistics_title
                } else if (!isStatisticsEnabled) {
                    titleRes = R.string.more_tab_progress
                }
            }
            val title = TextSource.Resource(titleRes)

            // Both branches share the nutrition chart, props, compact blocks and title, and differ
            // in the activity chart, the click actions and the state type built.
            return when (showWorkoutData) {
                true -> {
                    val customActivityHistoryState = customActivityState.historyState
                    val weekDates = activityChartMapper.calendar.currentWeekDates()
                    // Workout calories are keyed by the session history's dates; the else branch
                    // applies only if the history is not loaded.
                    val workoutCaloriesByDate = if (workoutHistoryState is WorkoutSessionHistoryState.Loaded) {
                        workoutHistoryState.history.sessionsByDate.mapValues { it.value.burnedCalories }
                    } else {
                        emptyMap()
                    }
                    // Custom activities are grouped by their date and their calories summed, so
                    // they can be added to the workout total for the same day.
                    val customCaloriesByDate = if (customActivityHistoryState is CustomActivityHistoryState.Loaded) {
                        customActivityHistoryState.activities
                            .groupBy { it.date }
                            .mapValues { (_, activities) -> activities.sumOf { it.calories } }
                    } else {
                        emptyMap()
                    }
                    // Workout and custom activity calories are summed per day
                    val bars = weekDates.mapIndexed { index, day ->
                        val workoutCalories = workoutCaloriesByDate[day] ?: 0
                        val customCalories = customCaloriesByDate[day] ?: 0
                        // For example, a day with 400 workout and 150 custom calories gets a bar
                        // of 550; labels come by index from dayLabels.
                        DayBar(activityChartMapper.dayLabels[index], workoutCalories + customCalories)
                    }
                    val activityChart = CaloriesChartData(bars, user.calorieBurnGoal(), true, true)

                    // The screen is marked as syncing when any one of ten metric states is Loaded
                    // with its Available.Syncing variant; all others, including loading states,
                    // count as not syncing.
                    val isSyncing =
                        (stepsState is StepsState.Loaded && stepsState.data is StepsData.Available.Syncing) ||
                            (workoutHistoryState is WorkoutSessionHistoryState.Loaded && workoutHistoryState.isSyncing) ||
                            localMetricsState.heartRateState.let {
                                it is HeartRateState.Loaded && it.data is HeartRateData.Available.Syncing
                            } ||
                            localMetricsState.restingHeartRateState.let {
                                it is RestingHeartRateState.Loaded && it.data is RestingHeartRateData.Available.Syncing
                            } ||
                            localMetricsState.distanceState.let {
                                it is DistanceState.Loaded && it.data is DistanceData.Available.Syncing
                            } ||
                            localMetricsState.caloriesBurnedState.let {
                                it is CaloriesBurnedState.Loaded && it.data is CaloriesBurnedData.Available.Syncing
                            } ||
                            localMetricsState.bloodOxygenState.let {
                                it is BloodOxygenState.Loaded && it.data is BloodOxygenData.Available.Syncing
                            } ||
                            localMetricsState.hrvState.let {
                                it is HrvState.Loaded && it.data is HrvData.Available.Syncing
                            } ||
                            localMetricsState.respiratoryRateState.let {
                                it is RespiratoryRateState.Loaded && it.data is RespiratoryRateData.Available.Syncing
                            } ||
                            localMetricsState.activeMinutesState.let {
                                it is ActiveMinutesState.Loaded && it.data is ActiveMinutesData.Available.Syncing
                            }

                    val activityChartState = CaloriesChartState.Loaded(activityChart)
                    // The access source is derived from the same Health Connect mapping that
                    // supplied isHealthConnectAvailable.
                    val accessSource: HealthConnectAccessSource = toAccessSource(healthConnect.source)
                    // Data sources combine the hardware state's paired devices with Health Connect
                    // availability; the default branch builds them the same way.
                    val dataSources = FitnessStatisticsViewStateMapper.buildDataSources(
                        hardwareState.pairedDevices(),
                        isHealthConnectAvailable
                    )
                    val workoutHistoryClick = SuspendCallback(null, WorkoutHistoryClickAction(mapper, null))
                    // The share action captures this build's weight, steps, sleep, heart rate and
                    // stress props, so a share uses the values from the state that created it.
                    val metricsShareClick = SuspendCallback(
                        null,
                        MetricsShareAction(
                            mapper,
                            braceletsState,
                            weightProps,
                            stepsProps,
                            sleepProps,
                            heartRateProps,
                            accessSource,
                            stressProps,
                            null
                        )
                    )
                    val healthConnectClick = SuspendCallback(null, HealthConnectClickAction(mapper, null))
                    val weightClick = SuspendCallback(null, WeightClickAction(mapper, null))
                    val stepsClick = SuspendCallback(null, StepsClickAction(mapper, null))
                    val sleepClick = SuspendCallback(null, SleepClickAction(mapper, null))
                    val heartRateClick = SuspendCallback(null, HeartRateClickAction(mapper, null))
                    // The custom activity callback is always created, but it reaches the state
                    // only when the custom activity feature is enabled.
                    val customActivityClick = SuspendCallback(null, CustomActivityClickAction(mapper, null))
                    val focusBannerClick = SuspendCallback(
                        null,
                        FocusBannerClickAction(mapper, isFocusedOnStatistics, null)
                    )
                    // The argument order must match the constructor of LoadedState, which also
                    // receives the syncing flag and the share callback that the default state
                    // lacks.
                    StatisticsState.ContentState.LoadedState(
                        nutritionChart,
                        activityChartState,
                        sleepProps,
                        stepsProps,
                        weightProps,
                        isSyncing,
                        isFocusedOnStatistics,
                        heartRateProps,
                        stressProps,
                        dataSources,
                        compactBlocks,
                        workoutHistoryClick,
                        metricsShareClick,
                        isHealthConnectEnabled,
                        healthConnect,
                        isStatisticsEnabled,
                        isWeightManualDataEnabled,
                        healthConnectClick,
                        stepsClick,
                        weightClick,
                        sleepClick,
                        title,
                        showFocusBanner,
                        heartRateClick,
                        if (isCustomActivityEnabled) customActivityClick else null,
                        focusBannerClick,
                    )
                }
                false -> {
                    // Every bar here is derived from the goal, so no workout or custom activity
                    // data is read in this branch.
                    val weekDates = activityChartMapper.calendar.currentWeekDates()
                    // Without workout data the bars show the burn goal spread by weekday weights
                    val bars = weekDates.mapIndexed { index, _ ->
                        val label = activityChartMapper.dayLabels[index]
                        val calorieBurnGoal = user.calorieBurnGoal()
                        // Each weekday gets its weight multiplied by the burn goal and rounded;
                        // for example, a weight of 0.15 with a goal of 500 gives a bar of 75.
                        DayBar(label, (activityChartMapper.dayWeights[index] * calorieBurnGoal).roundToInt())
                    }
                    // Unlike the loaded branch, the third flag here is false, and the chart is
                    // wrapped as a placeholder state.
                    val activityChart = CaloriesChartData(bars, user.calorieBurnGoal(), false, true)
                    val activityChartState = CaloriesChartState.Placeholder(activityChart)
                    val dataSources = FitnessStatisticsViewStateMapper.buildDataSources(
                        hardwareState.pairedDevices(),
                        isHealthConnectAvailable
                    )
                    // Each click uses the Default variant of its action, taking the mapper and,
                    // for the focus banner, the same focus flag as the loaded branch.
                    val workoutHistoryClick = SuspendCallback(null, DefaultWorkoutHistoryClickAction(mapper, null))
                    val healthConnectClick = SuspendCallback(null, DefaultHealthConnectClickAction(mapper, null))
                    val weightClick = SuspendCallback(null, DefaultWeightClickAction(mapper, null))
                    val stepsClick = SuspendCallback(null, DefaultStepsClickAction(mapper, null))
                    val sleepClick = SuspendCallback(null, DefaultSleepClickAction(mapper, null))
                    val heartRateClick = SuspendCallback(null, DefaultHeartRateClickAction(mapper, null))
                    val customActivityClick = SuspendCallback(null, DefaultCustomActivityClickAction(mapper, null))
                    val focusBannerClick = SuspendCallback(
                        null,
                        DefaultFocusBannerClickAction(mapper, isFocusedOnStatistics, null)
                    )
                    // No syncing flag or share callback is passed here, so the default state
                    // offers no metrics sharing.
                    StatisticsState.ContentState.DefaultState(
                        nutritionChart,
                        activityChartState,
                        sleepProps,
                        stepsProps,
                        weightProps,
                        isFocusedOnStatistics,
                        heartRateProps,
                        stressProps,
                        dataSources,
                        compactBlocks,
                        workoutHistoryClick,
                        isHealthConnectEnabled,
                        healthConnect,
                        isStatisticsEnabled,
                        isWeightManualDataEnabled,
                        healthConnectClick,
                        stepsClick,
                        weightClick,
                        sleepClick,
                        title,
                        showFocusBanner,
                        heartRateClick,
                        if (isCustomActivityEnabled) customActivityClick else null,
                        focusBannerClick,
                    )
                }
            }
        }
    }

    /**
     * Cold wrapper: each collect starts a new collection of the source with the filter applied,
     * and nothing is shared between collectors.
     */
    class FilteredFlow(
        private val source: Flow<GlobalState>
    ) : Flow<GlobalState> {

        override suspend fun collect(collector: FlowCollector<GlobalState>) {
            // States whose user properties are not Loaded are dropped rather than mapped, so the
            // screen keeps its previous view state until the user loads.
            source.filter { global -> global.user.propertiesState is UserPropertiesState.Loaded }
                .collect(collector)
        }
    }

    /**
     * Cold wrapper that calls buildState once per upstream state and passes on the resulting view
     * state.
     */
    class MappedFlow(
        private val source: Flow<GlobalState>,
        private val viewModel: FitnessStatisticsViewModel
    ) : Flow<StatisticsState> {

        override suspend fun collect(collector: FlowCollector<StatisticsState>) {
            // Mapping happens inside the collector's coroutine, so an exception thrown by
            // buildState ends collection and propagates out of run.
            source.map { global ->
                buildState(global, viewModel)
            }.collect(collector)
        }
    }

    /**
     * End point of the pipeline that hands each view state to the view model.
     */
    class StateEmitter(
        private val viewModel: FitnessStatisticsViewModel
    ) : FlowCollector<StatisticsState> {

        override suspend fun emit(value: StatisticsState) {
            // Each emitted state replaces the previous value of the view model's state, so
            // observers see only the latest built state.
            viewModel.state.value = value
        }
    }
}
