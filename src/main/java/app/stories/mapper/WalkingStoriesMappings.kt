/*
 * Builds the view states of five walking and treadmill stories from the global state. Each mapper
 * first calls showing, which returns null when no stories are open and throws when other stories
 * are open. It then calls firstWorkout, and only after both succeed does it fill the page count,
 * progress, app bar and navigation from the page index, plus that story's own texts. The done and
 * explore positions come from each page enum's ordinals, so the buttons follow the enum order. The
 * outdoor and treadmill mappers also write the mapper's lastEstimate on each call, which carries
 * the calories figure from one mapping to the next.
 */
package app.stories.mapper

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.collections.WorkoutSelectionState2 as WorkoutSelectionState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.stories.StoriesAction
import app.stories.StoriesState
import app.stories.state.ChecklistItem
import app.stories.state.EquipmentSettingsItem
import app.stories.state.FoodAndWaterPageInfoItem
import app.stories.state.IndoorWalkingFemaleStoriesViewState
import app.stories.state.OutdoorWalkingFemaleStoriesViewState
import app.stories.state.OutdoorWalkingMaleStoriesViewState
import app.stories.state.StoriesButtonProps
import app.stories.state.StoriesNavigationProps
import app.stories.state.TreadmillFemaleStoriesViewState
import app.stories.state.TreadmillMaleStoriesViewState
import app.stories.state.WelcomePageInfoItem
import app.stories.state.WorkoutInfo
import braratix.NorteTixState
import com.jalvivo.obvibex.domaintrainings.models.WorkoutEstimate
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.stories.screen.walking.indoor.female.IndoorWalkingFemaleStoriesPage
import com.jalvivo.obvibex.stories.viewstate.OutdoorWalkingFemaleStoriesPage
import com.jalvivo.obvibex.stories.viewstate.OutdoorWalkingMaleStoriesPage
import com.jalvivo.obvibex.stories.viewstate.TreadmillFemaleStoriesPage
import com.jalvivo.obvibex.stories.viewstate.TreadmillMaleStoriesPage
import com.jalvivo.workoutme.R
import java.text.NumberFormat
import kotlin.math.roundToInt

/*
 * The view states of the walking and treadmill stories (written from the first commit's
 * app.stories.mapping.StoriesViewStateMapper, another version of the stories state, over the state the built
 * IndoorWalkingMaleStoriesMapper reads): null until the stories are showing and the personal program is loaded; the
 * first activity (the lowest position) gives the done page's workout, at most 12 activities give the previews. The
 * buttons are the first commit's: on the done page start workout and do it later, on the explore page see workout
 * details, next everywhere else; close always; back after the first page. The actions are those the mappers'
 * compiled pieces send (IndoorWalkingFemaleStepDispatch, OutdoorWalkingNavigationProps1..5, ...).
 */

/** The first activity of the loaded program, with the previews, or null while the program is not loaded. */
private class FirstWorkout(val previews: ArrayList<String>, val name: String, val durationSeconds: Int)

/**
 * Picks the activity with the smallest position, not the list's first element; for equal positions
 * minBy keeps the earliest one in the list.
 */
private fun GlobalState.firstWorkout(): FirstWorkout? {
    val loaded = norteTixState.versionedContentState as? NorteTixState.Loaded ?: return null
    /**
     * Destructuring takes the Loaded state's first component, which is its program entry.
     */
    val (programEntry) = loaded
    // minBy throws NoSuchElementException on an empty list, as the first commit's mapping does.
    val first = programEntry.firstActivities.minBy { it.position }
    /**
     * Previews follow list order rather than position, so with 20 activities the first 12 are used
     * and with 5 all 5 are. Each preview falls back from the icon URL to the image URL and then to
     * the program's own image.
     */
    val previews = ArrayList(programEntry.firstActivities.take(12).map { it.iconUrl ?: it.imageUrl ?: programEntry.imageUrl })
    /**
     * Only the chosen activity's name and duration are kept; the rest of the activity is dropped
     * here.
     */
    return FirstWorkout(previews, first.name, first.durationSeconds)
}

/**
 * Returns the showing state only when it belongs to the given stories, and null when no stories
 * are showing, so mapping before any stories open gives null rather than an error.
 */
private fun GlobalState.showing(stories: Stories): StoriesState.ShowingState? {
    val showing = storiesState.state as? StoriesState.ShowingState ?: return null
    // The page indices below only fit these stories' layout, so another type fails loudly.
    check(showing.stories == stories) { "Unknown stories type" }
    return showing
}

/** The loaded workout's estimate (its calories), or null while none is loaded. */
private fun GlobalState.loadedEstimate(): Int? =
    ((trainingsState.caltaTixState.currentWorkoutState as? WorkoutSelectionState.WorkoutLoadState.Loaded)
        ?.caltaTix as? WorkoutEstimate)?.calories

/** Whole minutes, never below 1: 600 s give 10, 20 s give 1. */
private fun LocalizedStrings.durationText(durationSeconds: Int): String =
    getString(R.string.preparation_stories_done_time_value, (durationSeconds / 60f).roundToInt().coerceAtLeast(1))

/** The estimate text; no estimate (0) and anything below 1 read as 1. */
private fun estimateText(estimate: Int?): String = NumberFormat.getInstance().format((estimate ?: 0).coerceAtLeast(1))

/**
 * Three welcome items: the daily plan, a duration range from 10 up to maxMinutes minutes, and a
 * third icon and text the caller picks. Indoor passes 15, while outdoor and treadmill pass 30.
 */
private fun LocalizedStrings.walkingWelcomeItems(maxMinutes: Int, thirdIcon: Int, thirdText: Int) = listOf(
    WelcomePageInfoItem(R.drawable.ic_calendar_duotone, getString(R.string.preparation_stories_welcome_daily_plan)),
    WelcomePageInfoItem(R.drawable.ic_time, getString(R.string.indoor_walking_stories_welcome_training_duration, 10, maxMinutes)),
    WelcomePageInfoItem(thirdIcon, getString(thirdText)),
)

/**
 * Picks buttons by comparing pageIndex with the done and explore positions. If both positions were
 * equal, the done branch would win because it comes first. Next sends
 * ShowNextStoryAction(pageIndex, pageIndex + 1), so on page 2 it sends (2, 3). Close always sends
 * the stories and the current index.
 */
private fun navigation(
    strings: LocalizedStrings,
    dispatcher: ActionDispatcher,
    stories: Stories,
    pageIndex: Int,
    donePage: Int,
    explorePage: Int,
): StoriesNavigationProps = StoriesNavigationProps(
    primaryButton = when (pageIndex) {
        // On the done page the primary button starts the workout instead of moving on.
        donePage -> StoriesButtonProps(
            strings.getString(R.string.preparation_stories_done_start_workout),
            ActionFlow(null) { dispatcher.dispatch(StoriesAction.StartWorkoutAction) },
        )
        // On the explore page the primary button opens the workout details.
        explorePage -> StoriesButtonProps(
            strings.getString(R.string.preparation_stories_done_see_workout_details),
            ActionFlow(null) { dispatcher.dispatch(StoriesAction.OpenWorkoutDetailsAction) },
        )
        else -> StoriesButtonProps(
            strings.getString(R.string.training_stories_next_button_text),
            ActionFlow(null) { dispatcher.dispatch(StoriesAction.ShowNextStoryAction(pageIndex, pageIndex + 1)) },
        )
    },
    // Do it later shows only on the done page; it moves on to the explore page.
    secondaryButton = if (pageIndex == donePage) {
        // It sends the same step as Next; with done at 5 it goes to 6, which is the explore page
        // only when LETS_EXPLORE directly follows DONE in the enum.
        StoriesButtonProps(
            strings.getString(R.string.preparation_stories_done_do_it_later),
            ActionFlow(null) { dispatcher.dispatch(StoriesAction.ShowNextStoryAction(pageIndex, pageIndex + 1)) },
        )
    } else {
        null
    },
    closeButton = ActionFlow(null) { dispatcher.dispatch(StoriesAction.CloseStoriesAction(stories, pageIndex)) },
    backButton = if (pageIndex > 0) {
        // Back moves one page down, from 3 to 2 for example; page 0 gets no back button.
        ActionFlow(null) { dispatcher.dispatch(StoriesAction.ShowPreviousStoryAction(pageIndex, pageIndex - 1)) }
    } else {
        null
    },
)

/**
 * This mapper does not touch lastEstimate, and instead of calories it shows the body zone names of
 * a loaded fitness workout. The zones are empty when no workout is loaded or the estimate is not a
 * FitnessEstimate.
 */
internal fun IndoorWalkingFemaleStoriesMapper.mapToViewState(globalState: GlobalState): IndoorWalkingFemaleStoriesViewState? {
    // showing runs before firstWorkout, so these mappers throw for other open stories even while
    // the program is still loading.
    val showing = globalState.showing(Stories.INDOOR_WALKING_FEMALE) ?: return null
    val workout = globalState.firstWorkout() ?: return null
    val pageIndex = showing.pageIndex
    // The labels are the body zones of a loaded fitness workout; none otherwise.
    val fitness = ((globalState.trainingsState.caltaTixState.currentWorkoutState as? WorkoutSelectionState.WorkoutLoadState.Loaded)
        ?.caltaTix as? WorkoutEstimate.FitnessEstimate)?.workout
    // progressBar is one-based, so page 0 shows 1 and page 4 shows 5, and the app bar is
    // transparent only on the first page.
    return IndoorWalkingFemaleStoriesViewState(
        workoutPreviews = workout.previews,
        firstWorkoutInfo = WorkoutInfo(
            name = workout.name,
            imageUrl = null,
            duration = localizationProvider.durationText(workout.durationSeconds),
            jalviVel = storiesJalviVelMapper.mapBodyZoneNames(fitness?.bodyZones.orEmpty()),
        ),
        welcomePageItems = localizationProvider.walkingWelcomeItems(15, R.drawable.ic_no_equipment, R.string.preparation_stories_welcome_equipment),
        progressBar = pageIndex + 1,
        numberOfPages = Stories.INDOOR_WALKING_FEMALE.size,
        currentPageIndex = pageIndex,
        isTransparentAppBar = pageIndex == 0,
        navigationProps = navigation(
            localizationProvider, actionDispatcher, Stories.INDOOR_WALKING_FEMALE, pageIndex,
            IndoorWalkingFemaleStoriesPage.DONE.ordinal, IndoorWalkingFemaleStoriesPage.LETS_EXPLORE.ordinal,
        ),
    )
}

/**
 * One shared three-item outfit checklist, used by both outdoor walking mappers.
 */
private val outfitItems = listOf(
    ChecklistItem(R.string.preparation_stories_outfit_activewear),
    ChecklistItem(R.string.preparation_stories_outfit_sneakers_required),
    ChecklistItem(R.string.preparation_stories_outfit_headphones),
)

/** The food and water page's tips; the break and water images are the male's or the female's. */
private fun foodAndWater(breakImage: Int, waterImage: Int) = listOf(
    FoodAndWaterPageInfoItem(R.drawable.img_stories_balanced_meal, R.string.preparation_stories_nutrition_balanced_meal, R.drawable.ic_check, "Eat balanced meal"),
    FoodAndWaterPageInfoItem(breakImage, R.string.preparation_stories_nutrition_digestion_break, R.drawable.ic_check, "1\u20132 h digestion break"),
    FoodAndWaterPageInfoItem(waterImage, R.string.preparation_stories_nutrition_drink_water, R.drawable.ic_drink, "Drink water"),
)

/**
 * Updates lastEstimate before building, so the calories text uses the loaded workout's estimate
 * when there is one. Otherwise it reuses the one kept from an earlier call, and reads 1 when none
 * was ever seen. The figure is formatted with the default locale's NumberFormat, so 1234 becomes
 * "1,234" in a US locale.
 */
internal fun OutdoorWalkingMaleStoriesMapper.mapToViewState(globalState: GlobalState): OutdoorWalkingMaleStoriesViewState? {
    val showing = globalState.showing(Stories.OUTDOOR_WALKING_MALE) ?: return null
    val workout = globalState.firstWorkout() ?: return null
    val pageIndex = showing.pageIndex
    // The last estimate stays shown while no workout is loaded.
    globalState.loadedEstimate()?.let { lastEstimate = it }
    return OutdoorWalkingMaleStoriesViewState(
        numberOfPages = Stories.OUTDOOR_WALKING_MALE.size,
        currentPageIndex = pageIndex,
        progressBar = pageIndex + 1,
        isTransparentAppBar = pageIndex == 0,
        navigationProps = navigation(
            localizationProvider, actionDispatcher, Stories.OUTDOOR_WALKING_MALE, pageIndex,
            OutdoorWalkingMaleStoriesPage.DONE.ordinal, OutdoorWalkingMaleStoriesPage.LETS_EXPLORE.ordinal,
        ),
        welcomePageItems = localizationProvider.walkingWelcomeItems(30, R.drawable.ic_no_equipment, R.string.preparation_stories_welcome_equipment),
        workoutPreviews = workout.previews,
        outfitOverlays = outfitItems,
        foodAndWater = foodAndWater(R.drawable.img_stories_walking_male_break, R.drawable.img_stories_walking_male_water),
        firstWorkoutInfo = WorkoutInfo(workout.name, null, localizationProvider.durationText(workout.durationSeconds), calories = estimateText(lastEstimate)),
    )
}

/**
 * Same steps as the outdoor male mapper; only the stories constant, the page enum and the break
 * and water images differ.
 */
internal fun OutdoorWalkingFemaleStoriesMapper.mapToViewState(globalState: GlobalState): OutdoorWalkingFemaleStoriesViewState? {
    val showing = globalState.showing(Stories.OUTDOOR_WALKING_FEMALE) ?: return null
    val workout = globalState.firstWorkout() ?: return null
    val pageIndex = showing.pageIndex
    globalState.loadedEstimate()?.let { lastEstimate = it }
    return OutdoorWalkingFemaleStoriesViewState(
        numberOfPages = Stories.OUTDOOR_WALKING_FEMALE.size,
        currentPageIndex = pageIndex,
        progressBar = pageIndex + 1,
        isTransparentAppBar = pageIndex == 0,
        navigationProps = navigation(
            localizationProvider, actionDispatcher, Stories.OUTDOOR_WALKING_FEMALE, pageIndex,
            OutdoorWalkingFemaleStoriesPage.DONE.ordinal, OutdoorWalkingFemaleStoriesPage.LETS_EXPLORE.ordinal,
        ),
        welcomePageItems = localizationProvider.walkingWelcomeItems(30, R.drawable.ic_no_equipment, R.string.preparation_stories_welcome_equipment),
        workoutPreviews = workout.previews,
        outfitOverlays = outfitItems,
        foodAndWater = foodAndWater(R.drawable.img_stories_walking_female_break, R.drawable.img_stories_walking_female_water),
        firstWorkoutInfo = WorkoutInfo(workout.name, null, localizationProvider.durationText(workout.durationSeconds), calories = estimateText(lastEstimate)),
    )
}

/** The treadmill's speed range in the user's units: 3-4 mph or 4-6 km/h. */
private fun LocalizedStrings.speedInterval(system: MeasurementSystem): String = when (system) {
    MeasurementSystem.IMPERIAL -> getString(R.string.treadmill_stories_speed_interval_imperial, 3, 4)
    MeasurementSystem.METRIC -> getString(R.string.treadmill_stories_speed_interval_metric, 4, 6)
}

/** The treadmill pages' texts: the equipment, the settings description and the speed and incline settings. */
private class TreadmillTexts(strings: LocalizedStrings, system: MeasurementSystem) {
    val equipment = listOf(
        strings.getString(R.string.treadmill_stories_equipment_water),
        strings.getString(R.string.treadmill_stories_equipment_towel),
        strings.getString(R.string.treadmill_stories_equipment_earphones),
    )
    /**
     * The settings description places the speed range first and then the unit-specific speed value
     * into one string.
     */
    val settingsDescription = strings.getString(
        R.string.treadmill_stories_equipment_settings_description,
        strings.speedInterval(system),
        when (system) {
            // The description pairs the speed range with a single speed value: 5 in imperial units
            // or 8 in metric.
            MeasurementSystem.IMPERIAL -> strings.getString(R.string.treadmill_stories_speed_imperial, 5)
            MeasurementSystem.METRIC -> strings.getString(R.string.treadmill_stories_speed_metric, 8)
        },
    )
    /**
     * Two settings rows: the speed range in the user's units and an incline level from 1 to 4.
     */
    val settingsItems = listOf(
        EquipmentSettingsItem(strings.getString(R.string.treadmill_stories_equipment_settings_speed), strings.speedInterval(system)),
        EquipmentSettingsItem(
            strings.getString(R.string.treadmill_stories_equipment_settings_incline),
            strings.getString(R.string.treadmill_stories_equipment_settings_level_interval, 1, 4),
        ),
    )
    /**
     * The treadmill welcome uses a 30-minute maximum, and its third item is the fire icon with the
     * get-fit text instead of no equipment.
     */
    val welcomeItems = strings.walkingWelcomeItems(30, R.drawable.ic_fire_duotone_2, R.string.treadmill_stories_welcome_get_fit)
}

/**
 * Like the outdoor mappers it updates lastEstimate first, and it also reads the user's measurement
 * system for the speed texts.
 */
internal fun TreadmillMaleStoriesMapper.mapToViewState(globalState: GlobalState): TreadmillMaleStoriesViewState? {
    val showing = globalState.showing(Stories.TREADMILL_MALE) ?: return null
    val workout = globalState.firstWorkout() ?: return null
    val pageIndex = showing.pageIndex
    globalState.loadedEstimate()?.let { lastEstimate = it }
    // The texts are rebuilt on every call, so a change of measurement system shows up at the next
    // mapping.
    val texts = TreadmillTexts(localizationProvider, globalState.userState.measurementSystem)
    return TreadmillMaleStoriesViewState(
        workoutPreviews = workout.previews,
        equipmentItems = texts.equipment,
        equipmentSettingsDescription = texts.settingsDescription,
        equipmentSettingsItems = texts.settingsItems,
        firstWorkoutInfo = WorkoutInfo(workout.name, null, localizationProvider.durationText(workout.durationSeconds), calories = estimateText(lastEstimate)),
        welcomePageItems = texts.welcomeItems,
        numberOfPages = Stories.TREADMILL_MALE.size,
        currentPageIndex = pageIndex,
        progressBar = pageIndex + 1,
        isTransparentAppBar = pageIndex == 0,
        navigationProps = navigation(
            localizationProvider, actionDispatcher, Stories.TREADMILL_MALE, pageIndex,
            TreadmillMaleStoriesPage.DONE.ordinal, TreadmillMaleStoriesPage.LETS_EXPLORE.ordinal,
        ),
    )
}

/**
 * Identical to the male treadmill mapper apart from the view state type, the stories constant and
 * the page enum whose ordinals set the done and explore positions.
 */
internal fun TreadmillFemaleStoriesMapper.mapToViewState(globalState: GlobalState): TreadmillFemaleStoriesViewState? {
    val showing = globalState.showing(Stories.TREADMILL_FEMALE) ?: return null
    val workout = globalState.firstWorkout() ?: return null
    val pageIndex = showing.pageIndex
    globalState.loadedEstimate()?.let { lastEstimate = it }
    val texts = TreadmillTexts(localizationProvider, globalState.userState.measurementSystem)
    return TreadmillFemaleStoriesViewState(
        workoutPreviews = workout.previews,
        equipmentItems = texts.equipment,
        equipmentSettingsDescription = texts.settingsDescription,
        equipmentSettingsItems = texts.settingsItems,
        firstWorkoutInfo = WorkoutInfo(workout.name, null, localizationProvider.durationText(workout.durationSeconds), calories = estimateText(lastEstimate)),
        welcomePageItems = texts.welcomeItems,
        numberOfPages = Stories.TREADMILL_FEMALE.size,
        currentPageIndex = pageIndex,
        progressBar = pageIndex + 1,
        isTransparentAppBar = pageIndex == 0,
        navigationProps = navigation(
            localizationProvider, actionDispatcher, Stories.TREADMILL_FEMALE, pageIndex,
            TreadmillFemaleStoriesPage.DONE.ordinal, TreadmillFemaleStoriesPage.LETS_EXPLORE.ordinal,
        ),
    )
}
