/*
 * Maps period tracker domain data into the screen's view-state pieces, and wraps every user
 * interaction as an ActionFlow whose suspend block dispatches a DalnoLorAction. buildPhaseItems
 * formats each phase's dates with one locale-aware formatter, attaches fixed per-phase resources,
 * and sorts the items with PhaseItemComparator. buildRecommendationSections assembles the five
 * dialog sections for one phase. It reads each read status from a map, with a fallback, and hands
 * the per-phase content to private builders that resolve strings through
 * recommendationFactory.localizedStrings. Section open and close toggles are routed through
 * RecommendationToggleHandler back to this mapper's actionDispatcher. The companion converts
 * data-layer error types into loading-error values and treats null as a network error.
 */
package com.jalvivo.obvibex.dalnolor.ui

import actions.ActionFlow
import app.formatting2.DateFormatProvider
import app.redux.ActionDispatcher
import app.di.chat.DailyInsightMapper
import app.di.chat.PeriodInsightText
import app.locale.formatting.LocalizedStrings
import app.prilafen.CyclePhaseItem
import app.prilafen.PhaseDetails
import app.prilafen.PhaseTemporalData
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.workoutme.R
import cycle.recommendations.RecommendationStatusMapper
import app.domain.model.TimeProvider
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Turns period tracker domain data into view-state pieces: the tracker icon row, one item per
 * cycle phase, and the five recommendation sections of the phase dialog. Every click callback
 * built here dispatches a DalnoLorAction through actionDispatcher. That property is internal
 * rather than private because RecommendationToggleHandler dispatches through this mapper's
 * dispatcher.
 */
class DalnoLorViewStateMapper(
    internal val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val dateFormatProvider: DateFormatProvider,
    private val localizationProvider: LocalizedStrings,
    private val recommendationFactory: PeriodInsightText,
    internal val recommendationReadDatesMapper: RecommendationStatusMapper,
    internal val dailyInsightFactory: DailyInsightMapper,
) {

    //region Tracker items
    fun buildTrackerItems(): List<DalnoLorViewState.TrackerItem> = listOf(
        DalnoLorViewState.TrackerItem(
            iconRes = R.drawable.ic_tracker_workout,
            title = localizationProvider.getString(R.string.period_tracker_workout),
        ),
        DalnoLorViewState.TrackerItem(
            iconRes = R.drawable.ic_salad,
            title = localizationProvider.getString(R.string.period_tracker_nutrition),
        ),
        DalnoLorViewState.TrackerItem(
            iconRes = R.drawable.ic_tracker_mind,
            title = localizationProvider.getString(R.string.period_tracker_mind),
        ),
        DalnoLorViewState.TrackerItem(
            iconRes = R.drawable.ic_tracker_sex_life,
            title = localizationProvider.getString(R.string.period_tracker_sex_life),
        ),
        DalnoLorViewState.TrackerItem(
            iconRes = R.drawable.ic_tracker_immunity,
            title = localizationProvider.getString(R.string.period_tracker_immunity),
        )
    )
    //endregion

    //region Header

    fun backClicked(): ActionFlow<suspend () -> Unit> = ActionFlow {
        // The NavigateBack dispatch sits inside the suspend block given to ActionFlow, so it
        // belongs to the returned callback and not to the call of backClicked itself.
        actionDispatcher.dispatch(DalnoLorAction.NavigateBack)
    }
    //endregion

    //region Cycle phases

    fun buildPhaseItems(
        phases: Map<MenstrualCyclePhase, PhaseTemporalData>,
        userLanguageLocale: Locale,
    ): List<CyclePhaseItem> {
        // The formatter is built once per call and shared by every phase's start and end date, so
        // all dates use the same short month-day pattern from dateFormatProvider in the user's
        // language. DateTimeFormatter.ofPattern throws IllegalArgumentException for an invalid
        // pattern, which fails the whole list rather than one item.
        val dateFormatter = DateTimeFormatter.ofPattern(dateFormatProvider.shortMonthDayPattern(), userLanguageLocale)
        // One item is built per map entry. Because map keys are unique there is at most one item
        // per phase, a phase missing from the map is simply absent, and an empty map yields an
        // empty list. The map's iteration order does not matter because the result is re-sorted by
        // phase ordinal at the end.
        return phases.map { (phase, temporalData) ->
            val phaseDetails = when (phase) {
                // Each branch pairs a phase with fixed resources: a title id, a description id, a
                // phase label id and an icon. The string ids are passed through unresolved, unlike
                // the tracker titles, which are resolved through localizationProvider. The when
                // has no else, so adding a MenstrualCyclePhase value stops this from compiling
                // until it gets a branch.
                MenstrualCyclePhase.MENSTRUAL -> PhaseDetails(
                    title = R.string.period_tracker_cycle_menstrual,
                    description = R.string.period_tracker_cycle_menstrual_description,
                    phaseLabel = R.string.period_tracker_menstrual_phase,
                    iconRes = R.drawable.ic_menstrual,
                )
                // The follicular branch has the same shape as the others; only the resource ids
                // differ.
                MenstrualCyclePhase.FOLLICULAR -> PhaseDetails(
                    title = R.string.period_tracker_cycle_follicular,
                    description = R.string.period_tracker_cycle_follicular_description,
                    phaseLabel = R.string.period_tracker_follicular_phase,
                    iconRes = R.drawable.ic_follicular,
                )
                MenstrualCyclePhase.OVULATORY -> PhaseDetails(
                    title = R.string.period_tracker_cycle_ovulatory,
                    description = R.string.period_tracker_cycle_ovulatory_description,
                    phaseLabel = R.string.period_tracker_ovulatory_phase,
                    iconRes = R.drawable.ic_ovulatory,
                )
                // The luteal branch is the last case the exhaustive when needs; without it the
                // when would not compile.
                MenstrualCyclePhase.LUTEAL -> PhaseDetails(
                    title = R.string.period_tracker_cycle_luteal,
                    description = R.string.period_tracker_cycle_luteal_description,
                    phaseLabel = R.string.period_tracker_luteal_phase,
                    iconRes = R.drawable.ic_luteal,
                )
            }
            // The item carries display strings, not dates, because both dates are formatted here
            // with the shared formatter. durationInDays is copied from temporalData.duration as
            // given and is not recomputed from the two dates.
            CyclePhaseItem(
                title = phaseDetails.title,
                description = phaseDetails.description,
                phaseLabel = phaseDetails.phaseLabel,
                phase = phase,
                durationInDays = temporalData.duration,
                phaseStartDateFormatted = temporalData.startDate.format(dateFormatter),
                phaseEndDateFormatted = temporalData.endDate.format(dateFormatter),
                iconRes = phaseDetails.iconRes,
                click = ActionFlow {
                    // The lambda captures this entry's phase, so each item's click reports its own
                    // phase. For example, tapping the LUTEAL item dispatches
                    // CyclePhaseSelected(phase = LUTEAL).
                    actionDispatcher.dispatch(DalnoLorAction.CyclePhaseSelected(phase = phase))
                }
            )
        }.sortedWith(PhaseItemComparator())
    }

    //endregion

    //region Dialog Recommendation Elements

    fun buildRecommendationSections(
        phase: MenstrualCyclePhase,
        currentLocalizedDayOfCycle: Int,
        readRecommendationTypes: Map<RecommendationType, RecommendationStatus>,
    ): List<DalnoLorDialogState> {
        // This is a local alias for dispatchSectionClick. Each call creates a fresh ActionFlow
        // bound to one RecommendationType, and the section later calls it with its open or closed
        // flag.
        val clicked: (RecommendationType) -> ActionFlow<suspend (Boolean) -> Unit> =
            { type -> dispatchSectionClick(type) }

        // The recommendation is built once and held in a local so that the same object feeds both
        // the Workout state and the navigateToWorkouts callback. The OpenCollection action
        // therefore carries the title resolved when the sections are built, not when the user
        // taps.
        val workoutRecommendation = getWorkoutRecommendationData(phase)
        // Every status lookup in this method falls back to UNREAD for a type absent from
        // readRecommendationTypes. For example, a map holding only WORKOUT leaves the nutrition,
        // mind, sex life and immunity sections UNREAD.
        val workoutState = DalnoLorDialogState.Workout(
            title = localizationProvider.getString(R.string.period_tracker_workout),
            status = readRecommendationTypes[RecommendationType.WORKOUT] ?: RecommendationStatus.UNREAD,
            onViewed = clicked(RecommendationType.WORKOUT),
            workoutRecommendation = workoutRecommendation,
            navigateToWorkouts = ActionFlow {
                // The workout collection is opened using the recommendation's title plus the
                // phase. For LUTEAL, that title is the string from
                // period_tracker_workout_title_luteal.
                actionDispatcher.dispatch(
                    DalnoLorAction.OpenCollection(
                        workoutRecommendation.title,
                        phase
                    )
                )
            }
        )
        // Like the immunity section, nutrition has no navigation callback; its only interaction is
        // the onViewed toggle.
        val nutritionState = DalnoLorDialogState.RecommendationState(
            title = localizationProvider.getString(R.string.period_tracker_nutrition),
            status = readRecommendationTypes[RecommendationType.NUTRITION] ?: RecommendationStatus.UNREAD,
            onViewed = clicked(RecommendationType.NUTRITION),
            recommendation = getNutritionRecommendationData(phase),
        )
        // The mind card shows the article summary from getMindArticleData, but the OpenMindArticle
        // action dispatched by openDailyInsight carries only the phase, not the title shown here.
        val mindState = DalnoLorDialogState.Mind(
            title = localizationProvider.getString(R.string.period_tracker_mind),
            status = readRecommendationTypes[RecommendationType.MIND] ?: RecommendationStatus.UNREAD,
            onViewed = clicked(RecommendationType.MIND),
            mindArticle = getMindArticleData(phase),
            openDailyInsight = ActionFlow {
                // Only the phase captured by buildRecommendationSections is sent; the mind section
                // has no other input.
                actionDispatcher.dispatch(DalnoLorAction.OpenMindArticle(phase))
            }
        )
        // Unlike the workout, nutrition and mind content, this section also takes
        // currentLocalizedDayOfCycle, which is passed unchanged to
        // recommendationFactory.sexLifeInsight along with the phase.
        val sexLifeState = DalnoLorDialogState.SexLifeCardUiState(
            title = localizationProvider.getString(R.string.period_tracker_sex_life),
            status = readRecommendationTypes[RecommendationType.SEXLIFE] ?: RecommendationStatus.UNREAD,
            onViewed = clicked(RecommendationType.SEXLIFE),
            sexLifeInsight = getSexLifeInsight(
                currentLocalizedDayOfCycle = currentLocalizedDayOfCycle,
                phase = phase
            ),
            openSexLifeArticle = ActionFlow {
                // As with the mind action, only the phase is dispatched; the article title and
                // image chosen in getSexLifeInsight are not part of the action.
                actionDispatcher.dispatch(DalnoLorAction.OpenSexLifeArticle(phase))
            }
        )
        // The immunity section uses the SexLifeCardItemState type. It takes the same cycle-day
        // input as the sex life card and has no navigation callback, so onViewed is its only
        // interaction.
        val immunityState = DalnoLorDialogState.SexLifeCardItemState(
            title = localizationProvider.getString(R.string.period_tracker_immunity),
            status = readRecommendationTypes[RecommendationType.IMMUNITY] ?: RecommendationStatus.UNREAD,
            onViewed = clicked(RecommendationType.IMMUNITY),
            immunityInsight = getImmunityInsight(
                currentLocalizedDayOfCycle = currentLocalizedDayOfCycle,
                phase = phase
            ),
        )

        // The sections are returned in a fixed order (workout, nutrition, mind, sex life,
        // immunity), independent of the contents of readRecommendationTypes. The list always has
        // exactly five entries.
        return listOf(
            workoutState,
            nutritionState,
            mindState,
            sexLifeState,
            immunityState
        )
    }

    /**
     * The Boolean passed to the returned callback is forwarded as isOpen, so both opening and
     * closing a section dispatch RecommendationSectionClicked for this type.
     */
    private fun dispatchSectionClick(type: RecommendationType): ActionFlow<suspend (Boolean) -> Unit> {
        // A new RecommendationToggleHandler is created on every toggle. It keeps only this mapper
        // and the type, so nothing carries over between toggles.
        return ActionFlow { isOpened: Boolean -> RecommendationToggleHandler(this, type)(isOpened) }
    }

    /**
     * Builds the fixed workout content for one phase: a description, recommended exercise pills,
     * avoid text, one avoid example pill, a card image, a title and a workouts count label.
     */
    private fun getWorkoutRecommendationData(
        phase: MenstrualCyclePhase,
    ): DalnoLorDialogState.Workout.WorkoutRecommendation {
        // Inside this with block, getString and getQuantityString resolve against
        // recommendationFactory.localizedStrings, not the constructor's localizationProvider that
        // supplies the section titles.
        return with(recommendationFactory.localizedStrings) {
            // This when is exhaustive with no else, as are the other per-phase builders and
            // buildPhaseItems. A new phase value needs a branch in each of them.
            when (phase) {
                // The image comes from PeriodInsightText.getCycleCardImage for the phase.
                // workoutsCount passes the count twice, as the number 20 and as the text "20", so
                // keep both equal when editing.
                MenstrualCyclePhase.MENSTRUAL -> DalnoLorDialogState.Workout.WorkoutRecommendation(
                    description = getString(R.string.period_tracker_workout_recommended_description_menstrual),
                    recommendedExercises = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_restorative_yoga)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_stretching)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_walking)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_meditation)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_breathing)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_swimming)),
                    ),
                    avoidExercises = getString(R.string.period_tracker_workout_activities_to_avoid_menstrual),
                    avoidExample = DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_activities_to_avoid_menstrual_example)),
                    image = PeriodInsightText.getCycleCardImage(phase),
                    title = getString(R.string.period_tracker_workout_title_menstrual),
                    workoutsCount = getQuantityString(R.plurals.period_tracker_workouts_count, 20, "20"),
                )
                // The recommended pill lists differ in length by phase: six for menstrual, five
                // here, four for ovulatory and six for luteal.
                MenstrualCyclePhase.FOLLICULAR -> DalnoLorDialogState.Workout.WorkoutRecommendation(
                    description = getString(R.string.period_tracker_workout_recommended_description_follicular),
                    recommendedExercises = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_strength)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_cardio)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_pilates)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_barre)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_group_fitness)),
                    ),
                    avoidExercises = getString(R.string.period_tracker_workout_activities_to_avoid_folicular),
                    avoidExample = DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_activities_to_avoid_folicular_example)),
                    image = PeriodInsightText.getCycleCardImage(phase),
                    title = getString(R.string.period_tracker_workout_title_folicular),
                    workoutsCount = getQuantityString(R.plurals.period_tracker_workouts_count, 20, "20"),
                )
                // Ovulatory also reports a count of 20, passed as both the quantity and the text
                // argument.
                MenstrualCyclePhase.OVULATORY -> DalnoLorDialogState.Workout.WorkoutRecommendation(
                    description = getString(R.string.period_tracker_workout_recommended_description_ovulatory),
                    recommendedExercises = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_high_intensity)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_running)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_strength_power)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_fitness)),
                    ),
                    avoidExercises = getString(R.string.period_tracker_workout_activities_to_avoid_ovulatory),
                    avoidExample = DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_activities_to_avoid_ovulatory_example)),
                    image = PeriodInsightText.getCycleCardImage(phase),
                    title = getString(R.string.period_tracker_workout_title_ovulatory),
                    workoutsCount = getQuantityString(R.plurals.period_tracker_workouts_count, 20, "20"),
                )
                // Luteal is the only phase whose workouts count is 25 rather than 20. The quantity
                // and the text argument must change together.
                MenstrualCyclePhase.LUTEAL -> DalnoLorDialogState.Workout.WorkoutRecommendation(
                    description = getString(R.string.period_tracker_workout_recommended_description_luteal),
                    recommendedExercises = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_yoga)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_pilates)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_low_impact_cardio)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_dance)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_strength)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_aerobic)),
                    ),
                    avoidExercises = getString(R.string.period_tracker_workout_activities_to_avoid_luteal),
                    avoidExample = DalnoLorDialogState.PillItem(getString(R.string.period_tracker_workout_activities_to_avoid_luteal_example)),
                    image = PeriodInsightText.getCycleCardImage(phase),
                    title = getString(R.string.period_tracker_workout_title_luteal),
                    workoutsCount = getQuantityString(R.plurals.period_tracker_workouts_count, 25, "25"),
                )
            }
        }
    }

    /**
     * Builds the fixed nutrition content for one phase, the same way as the workout builder. Each
     * phase yields a description, recommended food pills, one superFoods item, a limit description
     * and example pills of foods to limit.
     */
    private fun getNutritionRecommendationData(
        phase: MenstrualCyclePhase,
    ): DalnoLorDialogState.RecommendationState.NutritionRecommendation {
        // Strings here also come from recommendationFactory.localizedStrings.
        return with(recommendationFactory.localizedStrings) {
            when (phase) {
                // Menstrual lists thirteen recommended foods and four foods to limit. Several food
                // resources such as lentils, berries, nuts and seeds are shared with other phases,
                // so one string change appears in every phase that uses it.
                MenstrualCyclePhase.MENSTRUAL -> DalnoLorDialogState.RecommendationState.NutritionRecommendation(
                    description = getString(R.string.period_tracker_nutrition_recommendation_description_menstrual),
                    recommendedFoods = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_spinach)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_kale)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_red_meat)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_lentils)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_citrus_fruits)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_berries)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_tomatoes)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_water)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_herbal_teas)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_nuts)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_seeds)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_salmon)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_sardines)),
                    ),
                    superFoods = DalnoLorDialogState.RecommendationState.RecommendationItem(getString(R.string.period_tracker_nutrition_super_food_menstrual)),
                    foodsToLimit = getString(R.string.period_tracker_nutrition_limitation_description_menstrual),
                    likelyTolimitExamples = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_salt)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_caffeine)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_alcohol)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_processed_foods)),
                    ),
                )
                // Follicular has a single-item limit list. Across phases the limit list ranges
                // from one to four pills.
                MenstrualCyclePhase.FOLLICULAR -> DalnoLorDialogState.RecommendationState.NutritionRecommendation(
                    description = getString(R.string.period_tracker_nutrition_recommendation_description_follicular),
                    recommendedFoods = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_chicken)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_fish)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_eggs)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_lentils)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_beans)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_quinoa)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_oats)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_brown_rice)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_sweet_potatoes)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_whole_grains)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_berries)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_leafy_greens)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_fermented_foods)),
                    ),
                    superFoods = DalnoLorDialogState.RecommendationState.RecommendationItem(getString(R.string.period_tracker_nutrition_super_food_follicular)),
                    foodsToLimit = getString(R.string.period_tracker_nutrition_limitation_description_follicular),
                    likelyTolimitExamples = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_high_sugar_foods)),
                    ),
                )
                // Ovulatory has twelve recommended foods, one fewer than each of the other phases,
                // and two foods to limit.
                MenstrualCyclePhase.OVULATORY -> DalnoLorDialogState.RecommendationState.NutritionRecommendation(
                    description = getString(R.string.period_tracker_nutrition_recommendation_description_ovulatory),
                    recommendedFoods = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_nuts)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_seeds)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_seafood)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_eggs)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_greens)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_broccoli)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_bananas)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_avocados)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_fruits)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_whole_grains)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_fatty_fish)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_chia_seeds)),
                    ),
                    superFoods = DalnoLorDialogState.RecommendationState.RecommendationItem(getString(R.string.period_tracker_nutrition_super_food_ovulatory)),
                    foodsToLimit = getString(R.string.period_tracker_nutrition_limitation_description_ovulatory),
                    likelyTolimitExamples = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_excess_dairy)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_processed_soy)),
                    ),
                )
                // Luteal reuses resources from other phases, including spinach, bananas, chicken,
                // oats, quinoa, sweet potatoes, nuts and seeds. A translation change to any of
                // these strings shows up in every phase that lists it.
                MenstrualCyclePhase.LUTEAL -> DalnoLorDialogState.RecommendationState.NutritionRecommendation(
                    description = getString(R.string.period_tracker_nutrition_recommendation_description_luteal),
                    recommendedFoods = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_almonds)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_spinach)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_yogurt)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_tofu)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_chickpeas)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_bananas)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_chicken)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_oats)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_quinoa)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_sweet_potatoes)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_turkey)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_nuts)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_seeds)),
                    ),
                    superFoods = DalnoLorDialogState.RecommendationState.RecommendationItem(getString(R.string.period_tracker_nutrition_super_food_luteal)),
                    foodsToLimit = getString(R.string.period_tracker_nutrition_limitation_description_luteal),
                    likelyTolimitExamples = listOf(
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_salt)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_caffeine)),
                        DalnoLorDialogState.PillItem(getString(R.string.period_tracker_nutrition_alcohol)),
                    ),
                )
            }
        }
    }

    /**
     * Builds the mind article summary for one phase. Only the title and description resources vary
     * between branches, and every branch formats period_tracker_mind_min_to_read with the text
     * argument "5".
     */
    private fun getMindArticleData(
        phase: MenstrualCyclePhase,
    ): DalnoLorDialogState.Mind.MindArticle {
        // getString here is the format-argument form, which fills the minutes placeholder with
        // "5".
        return with(recommendationFactory.localizedStrings) {
            when (phase) {
                MenstrualCyclePhase.MENSTRUAL -> DalnoLorDialogState.Mind.MindArticle(
                    title = getString(R.string.period_tracker_mind_understand_your_body_article_menstrual),
                    minutesToRead = getString(R.string.period_tracker_mind_min_to_read, "5"),
                    description = getString(R.string.period_tracker_mind_description_menstrual),
                )
                MenstrualCyclePhase.FOLLICULAR -> DalnoLorDialogState.Mind.MindArticle(
                    title = getString(R.string.period_tracker_mind_understand_your_body_article_follicular),
                    minutesToRead = getString(R.string.period_tracker_mind_min_to_read, "5"),
                    description = getString(R.string.period_tracker_mind_description_follicular),
                )
                MenstrualCyclePhase.OVULATORY -> DalnoLorDialogState.Mind.MindArticle(
                    title = getString(R.string.period_tracker_mind_understand_your_body_article_ovulatory),
                    minutesToRead = getString(R.string.period_tracker_mind_min_to_read, "5"),
                    description = getString(R.string.period_tracker_mind_description_ovulatory),
                )
                MenstrualCyclePhase.LUTEAL -> DalnoLorDialogState.Mind.MindArticle(
                    title = getString(R.string.period_tracker_mind_understand_your_body_article_luteal),
                    minutesToRead = getString(R.string.period_tracker_mind_min_to_read, "5"),
                    description = getString(R.string.period_tracker_mind_description_luteal),
                )
            }
        }
    }

    /**
     * Every branch calls recommendationFactory.sexLifeInsight with the same day and phase, formats
     * time_to_read with "5", and takes its image from
     * PeriodInsightText.getSexLifeArticleImage(phase). Only the title resource depends on the
     * branch.
     */
    private fun getSexLifeInsight(
        currentLocalizedDayOfCycle: Int,
        phase: MenstrualCyclePhase,
    ): DalnoLorDialogState.SexLifeCardUiState.SexLifeArticle {
        // Within this block, getString resolves titles against
        // recommendationFactory.localizedStrings, while the insight text comes from the factory's
        // own sexLifeInsight method.
        return with(recommendationFactory.localizedStrings) {
            when (phase) {
                MenstrualCyclePhase.MENSTRUAL -> DalnoLorDialogState.SexLifeCardUiState.SexLifeArticle(
                    insight = recommendationFactory.sexLifeInsight(
                        dayOfCycle = currentLocalizedDayOfCycle,
                        phase = phase
                    ),
                    title = getString(R.string.period_tracker_sex_life_article_title_menstrual),
                    timeToRead = getString(R.string.period_tracker_sex_life_time_to_read, "5"),
                    image = PeriodInsightText.getSexLifeArticleImage(phase)
                )
                MenstrualCyclePhase.FOLLICULAR -> DalnoLorDialogState.SexLifeCardUiState.SexLifeArticle(
                    insight = recommendationFactory.sexLifeInsight(
                        dayOfCycle = currentLocalizedDayOfCycle,
                        phase = phase
                    ),
                    title = getString(R.string.period_tracker_sex_life_article_title_follicular),
                    timeToRead = getString(R.string.period_tracker_sex_life_time_to_read, "5"),
                    image = PeriodInsightText.getSexLifeArticleImage(phase)
                )
                MenstrualCyclePhase.OVULATORY -> DalnoLorDialogState.SexLifeCardUiState.SexLifeArticle(
                    insight = recommendationFactory.sexLifeInsight(
                        dayOfCycle = currentLocalizedDayOfCycle,
                        phase = phase
                    ),
                    title = getString(R.string.period_tracker_sex_life_article_title_ovulatory),
                    timeToRead = getString(R.string.period_tracker_sex_life_time_to_read, "5"),
                    image = PeriodInsightText.getSexLifeArticleImage(phase)
                )
                MenstrualCyclePhase.LUTEAL -> DalnoLorDialogState.SexLifeCardUiState.SexLifeArticle(
                    insight = recommendationFactory.sexLifeInsight(
                        dayOfCycle = currentLocalizedDayOfCycle,
                        phase = phase
                    ),
                    title = getString(R.string.period_tracker_sex_life_article_title_luteal),
                    timeToRead = getString(R.string.period_tracker_sex_life_time_to_read, "5"),
                    image = PeriodInsightText.getSexLifeArticleImage(phase)
                )
            }
        }
    }

    /**
     * The immunity text comes entirely from recommendationFactory.immunityInsight, called with the
     * current cycle day and the phase and wrapped in ImmunityInsight. No resource strings are read
     * in any branch.
     */
    private fun getImmunityInsight(
        currentLocalizedDayOfCycle: Int,
        phase: MenstrualCyclePhase,
    ): DalnoLorDialogState.SexLifeCardItemState.ImmunityInsight {
        return with(recommendationFactory.localizedStrings) {
            when (phase) {
                MenstrualCyclePhase.MENSTRUAL -> DalnoLorDialogState.SexLifeCardItemState.ImmunityInsight(
                    recommendationFactory.immunityInsight(
                        dayOfCycle = currentLocalizedDayOfCycle,
                        phase = phase
                    )
                )
                MenstrualCyclePhase.FOLLICULAR -> DalnoLorDialogState.SexLifeCardItemState.ImmunityInsight(
                    recommendationFactory.immunityInsight(
                        dayOfCycle = currentLocalizedDayOfCycle,
                        phase = phase
                    )
                )
                MenstrualCyclePhase.OVULATORY -> DalnoLorDialogState.SexLifeCardItemState.ImmunityInsight(
                    recommendationFactory.immunityInsight(
                        dayOfCycle = currentLocalizedDayOfCycle,
                        phase = phase
                    )
                )
                MenstrualCyclePhase.LUTEAL -> DalnoLorDialogState.SexLifeCardItemState.ImmunityInsight(
                    recommendationFactory.immunityInsight(
                        dayOfCycle = currentLocalizedDayOfCycle,
                        phase = phase
                    )
                )
            }
        }
    }
    //endregion

    /** The clock under the name the screen's state function reads it by. */
    internal val dateTimeProvider: TimeProvider get() = timeProvider

    companion object {
        /** toLoadingError in the call form MapToViewStateFunction uses (the error type as argument). */
        @JvmName("loadingErrorOf")
        fun toLoadingError(errorType: DalnoLorDataStatus.ErrorType?): DalnoLorViewState.Error.DalnoLorLoadingError =
            errorType.toLoadingError()

        /**
         * The receiver is nullable, so this can be called directly on a possibly missing error
         * type without a null check at the call site.
         */
        fun DalnoLorDataStatus.ErrorType?.toLoadingError(): DalnoLorViewState.Error.DalnoLorLoadingError {
            // The when is exhaustive with no else, so adding an ErrorType value makes this fail to
            // compile until the new value is mapped.
            return when (this) {
                // Only a generic API error maps to API_ERROR.
                DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR -> DalnoLorViewState.Error.DalnoLorLoadingError.API_ERROR
                // A null error type is reported as NETWORK_ERROR, exactly like a real network
                // error.
                DalnoLorDataStatus.ErrorType.NETWORK_ERROR, null -> DalnoLorViewState.Error.DalnoLorLoadingError.NETWORK_ERROR
            }
        }
    }
}
