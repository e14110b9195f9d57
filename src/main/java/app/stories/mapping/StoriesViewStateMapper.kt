/*
 * Runs one of two jobs through a single function call, chosen by the integer mode given at
 * construction. Mode 0 fills a Compose lazy list scope with one slot per entry of a list state.
 * Any other mode turns the global app state into the view state of the stories screen: the stories
 * source picks a route, then, for stories that are showing, a builder reads the page index, the
 * loaded collection, the loaded workout and user settings, and assembles images, info items,
 * buttons and navigation actions. Every click action closes over the current page index and calls
 * back into the per-stories mapper object. The outdoor walking and treadmill builders also store
 * the last seen estimate in their mapper, so later calls with no loaded workout still show it.
 */
package app.stories.mapping

import actions.ClickAction
import collections.CollectionsState
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorOnboardingState
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorStoriesPage
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.stories.viewstate.OutdoorWalkingFemaleStoriesPage
import com.jalvivo.obvibex.stories.viewstate.TreadmillFemaleStoriesPage
import com.jalvivo.obvibex.stories.viewstate.TreadmillMaleStoriesPage
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import format.NumberFormatter
import app.chat.factory.GlobalState
import java.util.Locale
import locale.LocaleSetting
import app.stories.ui.StoriesViewStateMappers
import math.MathRounder
import app.collections.WorkoutLoadState
import settings.SettingsChecks
import storiesstate.CurrentStories
import app.stories.state.ChecklistItem
import app.stories.state.EquipmentSettingsItem
import storiesviewstate.FoodAndWalkingPageInfoItem
import app.stories.state.IndoorWalkingFemaleStoriesViewState
import app.stories.state.OutdoorWalkingFemaleStoriesViewState
import app.stories.state.OutdoorWalkingMaleStoriesViewState
import app.stories.state.DalnoLorStoriesViewState
import app.stories.state.StoriesButtonProps
import app.stories.state.StoriesNavigationProps
import app.stories.state.TreadmillFemaleStoriesViewState
import app.stories.state.TreadmillMaleStoriesViewState
import app.stories.state.WelcomePageInfoItem
import app.stories.state.WorkoutInfo
import app.stories.mapper.IndoorWalkingFemaleStoriesMapper
import app.stories.mapper.OutdoorWalkingFemaleStoriesMapper
import app.stories.mapper.OutdoorWalkingMaleStoriesMapper
import app.stories.mapper.DalnoLorStoriesMapper
import app.stories.mapper.TreadmillFemaleStoriesMapper
import app.stories.mapper.TreadmillMaleStoriesMapper

/**
 * With [type] 0 fills a lazy column with the items of a [ListState]; with any other [type]
 * maps the global state to the stories view state for the given stories source.
 */
class StoriesViewStateMapper(
    val type: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Expects receiver to be a ListState, argument a CoroutineScope and input the LazyListScope
     * being built; any other types fail the casts with ClassCastException. It emits as many item
     * slots as the list state holds when this runs, each drawn by a ListItemContent that shares
     * the list state and scope, and it passes no item keys. It returns Unit because the function
     * type this class implements must return a value.
     */
    private fun lazyColumnContent(input: Any?): Any {
        val listState = receiver as ListState
        val scope = argument as kotlinx.coroutines.CoroutineScope
        val lazyListScope = input as androidx.compose.foundation.lazy.LazyListScope
        val size = listState.items.size
        // One content object serves every slot; it gets the slot index from the lazy scope and
        // looks the entry up in the shared list state.
        val itemContent = ListItemContent(listState, scope)
        androidx.compose.foundation.lazy.LazyListScope.items$default(lazyListScope, size, null, androidx.compose.runtime.internal.composableLambdaInstance(-482804026, true, itemContent), 6)
        return Unit
    }

    /**
     * Picks the job from the mode fixed at construction, so the constructor arguments must fit it:
     * for any mode other than 0, receiver must be a StoriesViewStateMappers, argument a
     * StoriesSource and input a GlobalState, or the casts throw.
     */
    override fun invoke(input: Any?): Any? =
        when (type) {
            0 -> lazyColumnContent(input)
            else -> mapStories(
                receiver as StoriesViewStateMappers,
                argument as StoriesSource,
                input as GlobalState
            )
        }

    /**
     * Routes by the position of the source in its enum rather than by name, so reordering
     * StoriesSource changes which branch runs. Position 0 goes straight to dorteTroMapper,
     * position 1 to the stories switch below, and any other position throws
     * NoWhenBranchMatchedException.
     */
    private fun mapStories(
        stateMappers: StoriesViewStateMappers,
        storiesSource: StoriesSource,
        globalState: GlobalState
    ): Any? =
        when (storiesSource.ordinal) {
            0 -> stateMappers.dorteTroMapper.map(globalState)
            1 -> mapStoriesForStories(stateMappers, globalState)
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Yields null when no stories are showing and for any Stories value without a branch here. The
     * first four branches hand the whole global state to a dedicated mapper. The others build the
     * view state in this class and use their mapper only for strings, callbacks and stored values.
     */
    private fun mapStoriesForStories(
        stateMappers: StoriesViewStateMappers,
        globalState: GlobalState
    ): Any? {
        // A safe cast plus an early return, so every state other than Showing ends up as null
        // instead of an exception.
        val currentStories =
            globalState.storiesState.currentStories as? CurrentStories.Showing ?: return null
        return when (currentStories.stories) {
            Stories.WALL_PILATES ->
                stateMappers.wallPilatesStoriesMapper.map(globalState)
            Stories.HOME_PILATES_FEMALE ->
                stateMappers.homePilatesFemaleStoriesMapper.map(globalState)
            Stories.HOME_PILATES_WITH_EQUIPMENT_FEMALE ->
                stateMappers.homePilatesEquipmentFemaleStoriesMapper.map(globalState)
            Stories.INDOOR_WALKING_MALE ->
                stateMappers.indoorWalkingMaleStoriesMapper.map(globalState)
            Stories.INDOOR_WALKING_FEMALE ->
                mapIndoorWalkingFemale(stateMappers.indoorWalkingFemaleStoriesMapper, globalState)
            // Stories.PERIOD_TRACKER is served by the DalnoLor builder, whose page list comes from
            // the onboarding state and not from the stories value.
            Stories.PERIOD_TRACKER ->
                mapDalnoLor(stateMappers.dalnoLorStoriesMapper, globalState)
            // The Showing value already checked here is passed on, so these builders do not read
            // the stories state again.
            Stories.OUTDOOR_WALKING_MALE ->
                mapOutdoorWalkingMale(stateMappers.outdoorWalkingMaleStoriesMapper, globalState, currentStories)
            Stories.OUTDOOR_WALKING_FEMALE ->
                mapOutdoorWalkingFemale(stateMappers.outdoorWalkingFemaleStoriesMapper, globalState, currentStories)
            Stories.TREADMILL_MALE ->
                mapTreadmillMale(stateMappers.treadmillMaleStoriesMapper, globalState, currentStories)
            Stories.TREADMILL_FEMALE ->
                mapTreadmillFemale(stateMappers.treadmillFemaleStoriesMapper, globalState, currentStories)
            else -> null
        }
    }

    /**
     * Needs both a Showing stories state and a Loaded collections state, and returns null while
     * either is missing. When the stories are not INDOOR_WALKING_FEMALE it throws
     * IllegalStateException, so only the matching branch of the switch may call it.
     */
    private fun mapIndoorWalkingFemale(
        mapper: IndoorWalkingFemaleStoriesMapper,
        globalState: GlobalState
    ): IndoorWalkingFemaleStoriesViewState? {
        val strings = mapper.strings
        val currentStories =
            globalState.storiesState.currentStories as? CurrentStories.Showing ?: return null
        val collectionsState =
            globalState.trainingsState.collectionsState as? CollectionsState.Loaded ?: return null
        val collection = collectionsState.collection
        val pageIndex = currentStories.pageIndex
        val stories = currentStories.stories
        if (stories != Stories.INDOOR_WALKING_FEMALE) {
            throw IllegalStateException("Unknown stories type")
        }
        // The first workout is the one with the lowest position. minBy throws
        // NoSuchElementException on an empty list, so a loaded collection must hold at least one
        // workout.
        val firstWorkout = collection.workouts.minBy { it.position() }
        val workoutState = globalState.norteTixState.programState.workoutState
        // Labels come only from a loaded Content workout whose training is Regular. In every other
        // case the labels mapper gets an empty list, and the duration still comes from the
        // collection's first workout.
        val training = (workoutState as? WorkoutLoadState.Loaded.Content)?.training
        val trainingDetails = (training as? Training.Regular)?.details
        val title = firstWorkout.title()
        val labels = mapper.labelsMapper.map(trainingDetails?.labels ?: emptyList())
        // Divides the workout duration by 60 and rounds it; any result below 1 is shown as 1. For
        // example, 300 gives 5, and a short duration that rounds to 0 still reads as 1.
        val minutes = MathRounder.round(firstWorkout.duration() / 60f)
        val duration = strings.getString(
            R.string.preparation_stories_done_time_value,
            if (minutes < 1) 1 else minutes
        )
        val workoutInfo = WorkoutInfo(title, null, duration, labels)
        val nextPageIndex = pageIndex + 1
        // Takes at most the first 12 workouts in list order, which is not the position order used
        // above. Each image falls back from the preview URL to the workout image URL and then to
        // the collection image, so an entry is null only when all three are null.
        val images = collection.workouts.take(12).map {
            it.previewUrl() ?: it.imageUrl() ?: collection.imageUrl
        }
        // Three fixed info rows for the welcome page. The duration row fills its string with 10
        // and 15, where the outdoor walking and treadmill variants pass 10 and 30.
        val welcomeItems = listOf(
            WelcomePageInfoItem(
                R.drawable.ic_calendar_duotone,
                strings.getString(R.string.preparation_stories_welcome_daily_plan)
            ),
            WelcomePageInfoItem(
                R.drawable.ic_time,
                strings.getString(R.string.indoor_walking_stories_welcome_training_duration, 10, 15)
            ),
            WelcomePageInfoItem(
                R.drawable.ic_no_equipment,
                strings.getString(R.string.preparation_stories_welcome_equipment)
            ),
        )
        // The page count comes from the stories value itself, not from a page list in state.
        val pagesCount = stories.size
        val isFirstPage = pageIndex == 0
        // Buttons are picked by fixed page indices. Page 5 starts the workout, page 6 opens the
        // workout details, and every other page moves forward. For example, on page 2 Next calls
        // onNextClick(2, 3).
        val primaryButton = when (pageIndex) {
            5 -> StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_start_workout),
                ClickAction(null) { mapper.onStartWorkoutClick() }
            )
            6 -> StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_see_workout_details),
                ClickAction(null) { mapper.onSeeWorkoutDetailsClick() }
            )
            else -> StoriesButtonProps(
                strings.getString(R.string.training_stories_next_button_text),
                ClickAction(null) { mapper.onNextClick(pageIndex, nextPageIndex) }
            )
        }
        // Only page 5, the one with Start workout, offers the deferring button, and it reports the
        // page it was pressed on.
        val secondaryButton = if (pageIndex == 5) {
            StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_do_it_later),
                ClickAction(null) { mapper.onDoItLaterClick(pageIndex) }
            )
        } else {
            null
        }
        // Close reports both the stories type and the page, so the mapper knows where the user
        // left the flow.
        val closeAction = ClickAction(null) { mapper.onCloseClick(stories, pageIndex) }
        // No back action exists on page 0, so the index handed to onBackClick is never negative.
        val backAction = if (pageIndex > 0) {
            ClickAction(null) { mapper.onBackClick(pageIndex, pageIndex - 1) }
        } else {
            null
        }
        val navigation = StoriesNavigationProps(primaryButton, secondaryButton, closeAction, backAction)
        // Argument order must match the view state's constructor: images, workout info, welcome
        // rows, next index, count, current index, first-page flag, navigation.
        return IndoorWalkingFemaleStoriesViewState(
            images, workoutInfo, welcomeItems, nextPageIndex, pagesCount, pageIndex, isFirstPage, navigation
        )
    }

    /**
     * Returns null when no stories are showing, when onboarding is not InProgress, or when the
     * page index is outside the onboarding page list (getOrNull). Unlike the walking builders, it
     * checks neither the stories type nor the collections state.
     */
    private fun mapDalnoLor(
        mapper: DalnoLorStoriesMapper,
        globalState: GlobalState
    ): DalnoLorStoriesViewState? {
        val strings = mapper.strings
        val dalnoLorState = globalState.dalnoLorState
        val currentStories =
            globalState.storiesState.currentStories as? CurrentStories.Showing ?: return null
        val consents = dalnoLorState.consents
        val onboardingState =
            dalnoLorState.onboardingState as? DalnoLorOnboardingState.InProgress ?: return null
        val pageIndex = currentStories.pageIndex
        val page = onboardingState.pages.getOrNull(pageIndex) ?: return null
        // The page count is the size of the onboarding page list, so the dots and the page-count
        // flag track that list.
        val pagesCount = onboardingState.pages.size
        // The primary button is enabled on the parameters page only once parameters exist, and on
        // the consent page only when consent state exists and consent is given. Every other page
        // is always enabled.
        val isButtonEnabled = when (page) {
            DalnoLorStoriesPage.PARAMETERS_INPUT -> dalnoLorState.parameters != null
            DalnoLorStoriesPage.CONSENT -> consents != null && consents.isConsentGiven
            else -> true
        }
        val isWelcomePage = page == DalnoLorStoriesPage.WELCOME
        // The button text follows the page: view insights on parameters input, agree on consent,
        // and Next everywhere else.
        val buttonText = when (page) {
            DalnoLorStoriesPage.PARAMETERS_INPUT ->
                strings.getString(R.string.period_tracker_view_insights)
            DalnoLorStoriesPage.CONSENT ->
                strings.getString(R.string.period_tracker_consent_agree)
            else ->
                strings.getString(R.string.training_stories_next_button_text)
        }
        // The click is created even when the button is disabled and hands the enabled flag to the
        // mapper, which decides what a press on a disabled button does.
        val primaryAction = ClickAction(null) { mapper.onPrimaryButtonClick(isButtonEnabled) }
        val isParametersInput = page == DalnoLorStoriesPage.PARAMETERS_INPUT
        // A secondary action exists only on the parameters input page. It is attached to the
        // primary button props and not built as a separate button, which is why the navigation
        // below gets null as its second button.
        val secondaryAction = if (isParametersInput) {
            ClickAction(null) { mapper.onSecondaryButtonClick(isButtonEnabled) }
        } else {
            null
        }
        val primaryButton = StoriesButtonProps(buttonText, primaryAction, isButtonEnabled, secondaryAction)
        val closeAction = ClickAction(null) { mapper.onCloseClick() }
        // Back is offered only past the first page and never on the parameters input page. There,
        // leaving goes through the primary and secondary actions.
        val backAction = if (pageIndex > 0 && !isParametersInput) {
            ClickAction(null) { mapper.onBackClick() }
        } else {
            null
        }
        // The error text depends on which input section is open on the parameters page: one text
        // for cycle length, another for period length, and none for any other section or page.
        val errorText = if (isParametersInput) {
            when (onboardingState.inputSection) {
                DalnoLorOnboardingState.InputSection.CYCLE_LENGTH ->
                    strings.getString(R.string.period_tracker_cant_handle_cycles_over_35)
                DalnoLorOnboardingState.InputSection.PERIOD_LENGTH ->
                    strings.getString(R.string.period_tracker_cant_handle_period_over_7)
                else -> null
            }
        } else {
            null
        }
        // The last flag is false only on the parameters input page, the same page where back is
        // hidden and an error text can appear.
        val navigation = StoriesNavigationProps(
            primaryButton, null, closeAction, backAction, errorText, !isParametersInput
        )
        val cycleLengthAction = ClickAction(null) { mapper.onCycleLengthClick() }
        val periodLengthAction = ClickAction(null) { mapper.onPeriodLengthClick() }
        val inputSection = onboardingState.inputSection
        val inputDismissAction = ClickAction(null) { mapper.onInputSectionDismiss() }
        // The text is fetched from the mapper's provider on each mapping and is not built here.
        val text = mapper.textProvider.text()
        // True only when onboarding has more than one page; a single page gives false.
        val hasSeveralPages = pagesCount > 1
        // A missing consents object counts as no consent for both flags.
        val isConsentGiven = consents != null && consents.isConsentGiven
        val isOptionalConsentGiven = consents != null && consents.isOptionalConsentGiven
        val consentAction = ClickAction(null) { mapper.onConsentClick() }
        val optionalConsentAction = ClickAction(null) { mapper.onOptionalConsentClick() }
        val learnMoreAction = ClickAction(null) { mapper.onLearnMoreClick() }
        // True when the settings state fails the SettingsChecks default test.
        val isNotDefaultSettings = !SettingsChecks.isDefault(globalState.settingsState)
        return DalnoLorStoriesViewState(
            pagesCount, pageIndex, isWelcomePage, navigation, isOptionalConsentGiven, isConsentGiven,
            optionalConsentAction, consentAction, cycleLengthAction, periodLengthAction, inputSection,
            inputDismissAction, learnMoreAction, page, text, hasSeveralPages, isNotDefaultSettings
        )
    }

    /**
     * Uses the Showing value passed in and returns null only while the collection is not loaded.
     * When the stories are not OUTDOOR_WALKING_MALE it throws IllegalStateException.
     */
    private fun mapOutdoorWalkingMale(
        mapper: OutdoorWalkingMaleStoriesMapper,
        globalState: GlobalState,
        currentStories: CurrentStories.Showing
    ): OutdoorWalkingMaleStoriesViewState? {
        val strings = mapper.strings
        val collectionsState =
            globalState.trainingsState.collectionsState as? CollectionsState.Loaded ?: return null
        val collection = collectionsState.collection
        val pageIndex = currentStories.pageIndex
        val stories = currentStories.stories
        if (stories != Stories.OUTDOOR_WALKING_MALE) {
            throw IllegalStateException("Unknown stories type")
        }
        val firstWorkout = collection.workouts.minBy { it.position() }
        val workoutState = globalState.norteTixState.programState.workoutState
        val training = (workoutState as? WorkoutLoadState.Loaded.Content)?.training
        // Remember the last estimate so it is still shown when no workout is loaded
        if (training != null) {
            // A side effect on the mapper: each call with a loaded workout overwrites the stored
            // estimate, so mapping order matters and the result depends on earlier calls.
            mapper.lastEstimate = training.estimate()
        }
        // Uses the live estimate when a workout is loaded and otherwise the stored one, which
        // stays null until some earlier call stored a value.
        val estimate = if (training != null) training.estimate() else mapper.lastEstimate
        val title = firstWorkout.title()
        // A null estimate becomes 0, and the next step raises anything below 1 to 1. So null, 0 or
        // a negative value all show as 1, and 250 shows as 250 formatted for the locale.
        val estimateValue = estimate ?: 0
        val localeSetting = globalState.localeState.localeSetting
        // A locale the user selected wins; otherwise the JVM default locale formats the number.
        val locale = if (localeSetting is LocaleSetting.Selected) localeSetting.locale else Locale.getDefault()
        val estimateText = NumberFormatter.format(if (estimateValue < 1) 1 else estimateValue, locale)
        // Same rounding and floor of 1 as in the indoor walking builder.
        val minutes = MathRounder.round(firstWorkout.duration() / 60f)
        val duration = strings.getString(
            R.string.preparation_stories_done_time_value,
            if (minutes < 1) 1 else minutes
        )
        // Unlike the indoor variant, which shows labels, this info carries the formatted estimate.
        val workoutInfo = WorkoutInfo(title = title, subtitle = null, duration = duration, estimate = estimateText)
        val nextPageIndex = pageIndex + 1
        // At most 12 images in list order, each with the same three-step URL fallback.
        val images = collection.workouts.take(12).map {
            it.previewUrl() ?: it.imageUrl() ?: collection.imageUrl
        }
        val welcomeItems = listOf(
            WelcomePageInfoItem(
                R.drawable.ic_calendar_duotone,
                strings.getString(R.string.preparation_stories_welcome_daily_plan)
            ),
            WelcomePageInfoItem(
                R.drawable.ic_time,
                strings.getString(R.string.indoor_walking_stories_welcome_training_duration, 10, 30)
            ),
            WelcomePageInfoItem(
                R.drawable.ic_no_equipment,
                strings.getString(R.string.preparation_stories_welcome_equipment)
            ),
        )
        // The rows hold only string resource ids, so their text is resolved where they are drawn.
        val outfitItems = listOf(
            ChecklistItem(R.string.preparation_stories_outfit_activewear),
            ChecklistItem(R.string.preparation_stories_outfit_sneakers_required),
            ChecklistItem(R.string.preparation_stories_outfit_headphones),
        )
        // Each row pairs a picture, a string resource id and a status icon with a fixed English
        // text. The break and water pictures are the male variants.
        val nutritionItems = listOf(
            FoodAndWalkingPageInfoItem(
                R.drawable.img_stories_balanced_meal,
                R.string.preparation_stories_nutrition_balanced_meal,
                R.drawable.ic_check,
                "Eat balanced meal"
            ),
            FoodAndWalkingPageInfoItem(
                R.drawable.img_stories_walking_male_break,
                R.string.preparation_stories_nutrition_digestion_break,
                R.drawable.ic_check,
                "1\u20132 h digestion break"
            ),
            FoodAndWalkingPageInfoItem(
                R.drawable.img_stories_walking_male_water,
                R.string.preparation_stories_nutrition_drink_water,
                R.drawable.ic_drink,
                "Drink water"
            ),
        )
        // The page count comes from the stories value, like in the other walking builders.
        val pagesCount = stories.size
        val isFirstPage = pageIndex == 0
        val donePage = OutdoorWalkingFemaleStoriesPage.DONE
        // Buttons are chosen by comparing the page index with the ordinals of
        // OutdoorWalkingFemaleStoriesPage values, so the order of that enum decides which page
        // shows Start workout and which shows See workout details.
        val primaryButton = when (pageIndex) {
            donePage.ordinal -> StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_start_workout),
                ClickAction(null) { mapper.onStartWorkoutClick() }
            )
            OutdoorWalkingFemaleStoriesPage.LETS_EXPLORE.ordinal -> StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_see_workout_details),
                ClickAction(null) { mapper.onSeeWorkoutDetailsClick() }
            )
            else -> StoriesButtonProps(
                strings.getString(R.string.training_stories_next_button_text),
                ClickAction(null) { mapper.onNextClick(pageIndex, nextPageIndex) }
            )
        }
        // The deferring button appears only on the DONE page, next to Start workout.
        val secondaryButton = if (pageIndex == donePage.ordinal) {
            StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_do_it_later),
                ClickAction(null) { mapper.onDoItLaterClick(pageIndex) }
            )
        } else {
            null
        }
        // Close reports the stories type and the page, as in the other walking builders.
        val closeAction = ClickAction(null) { mapper.onCloseClick(stories, pageIndex) }
        // Back is absent on page 0, so the target index stays at 0 or above.
        val backAction = if (pageIndex > 0) {
            ClickAction(null) { mapper.onBackClick(pageIndex, pageIndex - 1) }
        } else {
            null
        }
        val navigation = StoriesNavigationProps(primaryButton, secondaryButton, closeAction, backAction)
        // Argument order follows the view state's constructor, which differs from the indoor
        // variant: counts and navigation come first, content lists last.
        return OutdoorWalkingMaleStoriesViewState(
            pagesCount, pageIndex, nextPageIndex, isFirstPage, navigation,
            welcomeItems, images, outfitItems, nutritionItems, workoutInfo
        )
    }

    /**
     * Builds the same structure as the male outdoor builder. It needs a loaded collection, throws
     * unless the stories are OUTDOOR_WALKING_FEMALE, and stores the last estimate in its own
     * mapper, separate from the male mapper's value.
     */
    private fun mapOutdoorWalkingFemale(
        mapper: OutdoorWalkingFemaleStoriesMapper,
        globalState: GlobalState,
        currentStories: CurrentStories.Showing
    ): OutdoorWalkingFemaleStoriesViewState? {
        val strings = mapper.strings
        val collectionsState =
            globalState.trainingsState.collectionsState as? CollectionsState.Loaded ?: return null
        val collection = collectionsState.collection
        val pageIndex = currentStories.pageIndex
        val stories = currentStories.stories
        if (stories != Stories.OUTDOOR_WALKING_FEMALE) {
            throw IllegalStateException("Unknown stories type")
        }
        val firstWorkout = collection.workouts.minBy { it.position() }
        val workoutState = globalState.norteTixState.programState.workoutState
        val training = (workoutState as? WorkoutLoadState.Loaded.Content)?.training
        // Remember the last estimate so it is still shown when no workout is loaded
        if (training != null) {
            // Overwrites this mapper's stored estimate whenever a workout is loaded, so the next
            // call without one still has a value.
            mapper.lastEstimate = training.estimate()
        }
        // The live estimate when a workout is loaded, otherwise the stored one. Null still becomes
        // 1 after the two steps below.
        val estimate = if (training != null) training.estimate() else mapper.lastEstimate
        val title = firstWorkout.title()
        val estimateValue = estimate ?: 0
        val localeSetting = globalState.localeState.localeSetting
        val locale = if (localeSetting is LocaleSetting.Selected) localeSetting.locale else Locale.getDefault()
        val estimateText = NumberFormatter.format(if (estimateValue < 1) 1 else estimateValue, locale)
        // Duration in minutes from the lowest-position workout, floored at 1.
        val minutes = MathRounder.round(firstWorkout.duration() / 60f)
        val duration = strings.getString(
            R.string.preparation_stories_done_time_value,
            if (minutes < 1) 1 else minutes
        )
        val workoutInfo = WorkoutInfo(title = title, subtitle = null, duration = duration, estimate = estimateText)
        val nextPageIndex = pageIndex + 1
        // Up to 12 images, with the preview, workout and collection URLs tried in that order.
        val images = collection.workouts.take(12).map {
            it.previewUrl() ?: it.imageUrl() ?: collection.imageUrl
        }
        val welcomeItems = listOf(
            WelcomePageInfoItem(
                R.drawable.ic_calendar_duotone,
                strings.getString(R.string.preparation_stories_welcome_daily_plan)
            ),
            WelcomePageInfoItem(
                R.drawable.ic_time,
                strings.getString(R.string.indoor_walking_stories_welcome_training_duration, 10, 30)
            ),
            WelcomePageInfoItem(
                R.drawable.ic_no_equipment,
                strings.getString(R.string.preparation_stories_welcome_equipment)
            ),
        )
        val outfitItems = listOf(
            ChecklistItem(R.string.preparation_stories_outfit_activewear),
            ChecklistItem(R.string.preparation_stories_outfit_sneakers_required),
            ChecklistItem(R.string.preparation_stories_outfit_headphones),
        )
        // Same nutrition rows as the male builder, but the break and water pictures are the female
        // variants.
        val nutritionItems = listOf(
            FoodAndWalkingPageInfoItem(
                R.drawable.img_stories_balanced_meal,
                R.string.preparation_stories_nutrition_balanced_meal,
                R.drawable.ic_check,
                "Eat balanced meal"
            ),
            FoodAndWalkingPageInfoItem(
                R.drawable.img_stories_walking_female_break,
                R.string.preparation_stories_nutrition_digestion_break,
                R.drawable.ic_check,
                "1\u20132 h digestion break"
            ),
            FoodAndWalkingPageInfoItem(
                R.drawable.img_stories_walking_female_water,
                R.string.preparation_stories_nutrition_drink_water,
                R.drawable.ic_drink,
                "Drink water"
            ),
        )
        val pagesCount = stories.size
        val isFirstPage = pageIndex == 0
        val donePage = OutdoorWalkingFemaleStoriesPage.DONE
        // Page roles come from the ordinals of OutdoorWalkingFemaleStoriesPage: DONE starts the
        // workout, LETS_EXPLORE opens details, and any other index moves to the next page.
        val primaryButton = when (pageIndex) {
            donePage.ordinal -> StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_start_workout),
                ClickAction(null) { mapper.onStartWorkoutClick() }
            )
            OutdoorWalkingFemaleStoriesPage.LETS_EXPLORE.ordinal -> StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_see_workout_details),
                ClickAction(null) { mapper.onSeeWorkoutDetailsClick() }
            )
            else -> StoriesButtonProps(
                strings.getString(R.string.training_stories_next_button_text),
                ClickAction(null) { mapper.onNextClick(pageIndex, nextPageIndex) }
            )
        }
        // Do it later appears only beside Start workout on the DONE page.
        val secondaryButton = if (pageIndex == donePage.ordinal) {
            StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_do_it_later),
                ClickAction(null) { mapper.onDoItLaterClick(pageIndex) }
            )
        } else {
            null
        }
        val closeAction = ClickAction(null) { mapper.onCloseClick(stories, pageIndex) }
        // No back action on the first page.
        val backAction = if (pageIndex > 0) {
            ClickAction(null) { mapper.onBackClick(pageIndex, pageIndex - 1) }
        } else {
            null
        }
        val navigation = StoriesNavigationProps(primaryButton, secondaryButton, closeAction, backAction)
        return OutdoorWalkingFemaleStoriesViewState(
            pagesCount, pageIndex, nextPageIndex, isFirstPage, navigation,
            welcomeItems, images, outfitItems, nutritionItems, workoutInfo
        )
    }

    /**
     * Same flow as the outdoor builders: null while the collection is not loaded,
     * IllegalStateException unless the stories are TREADMILL_MALE, and an estimate stored in the
     * mapper. It adds equipment and machine settings that depend on the user's measurement system.
     */
    private fun mapTreadmillMale(
        mapper: TreadmillMaleStoriesMapper,
        globalState: GlobalState,
        currentStories: CurrentStories.Showing
    ): TreadmillMaleStoriesViewState? {
        val strings = mapper.strings
        val collectionsState =
            globalState.trainingsState.collectionsState as? CollectionsState.Loaded ?: return null
        val collection = collectionsState.collection
        val pageIndex = currentStories.pageIndex
        val stories = currentStories.stories
        if (stories != Stories.TREADMILL_MALE) {
            throw IllegalStateException("Unknown stories type")
        }
        val firstWorkout = collection.workouts.minBy { it.position() }
        val workoutState = globalState.norteTixState.programState.workoutState
        val training = (workoutState as? WorkoutLoadState.Loaded.Content)?.training
        // Remember the last estimate so it is still shown when no workout is loaded
        if (training != null) {
            // Stores the estimate for later calls made while no workout is loaded.
            mapper.lastEstimate = training.estimate()
        }
        val estimate = if (training != null) training.estimate() else mapper.lastEstimate
        val title = firstWorkout.title()
        // Null becomes 0, and the formatting step raises values below 1 to 1.
        val estimateValue = estimate ?: 0
        val localeSetting = globalState.localeState.localeSetting
        val locale = if (localeSetting is LocaleSetting.Selected) localeSetting.locale else Locale.getDefault()
        val estimateText = NumberFormatter.format(if (estimateValue < 1) 1 else estimateValue, locale)
        // Minutes of the lowest-position workout, shown as at least 1.
        val minutes = MathRounder.round(firstWorkout.duration() / 60f)
        val duration = strings.getString(
            R.string.preparation_stories_done_time_value,
            if (minutes < 1) 1 else minutes
        )
        val workoutInfo = WorkoutInfo(title = title, subtitle = null, duration = duration, estimate = estimateText)
        val nextPageIndex = pageIndex + 1
        // Read once and used for every speed string below, so all of them use the same unit
        // system.
        val measurementSystem = globalState.userState.measurementSystem
        val images = collection.workouts.take(12).map {
            it.previewUrl() ?: it.imageUrl() ?: collection.imageUrl
        }
        // The third welcome row is a treadmill row in place of the no-equipment row of the walking
        // variants.
        val welcomeItems = listOf(
            WelcomePageInfoItem(
                R.drawable.ic_calendar_duotone,
                strings.getString(R.string.preparation_stories_welcome_daily_plan)
            ),
            WelcomePageInfoItem(
                R.drawable.ic_time,
                strings.getString(R.string.indoor_walking_stories_welcome_training_duration, 10, 30)
            ),
            WelcomePageInfoItem(
                R.drawable.ic_fire_duotone_2,
                strings.getString(R.string.treadmill_stories_welcome_get_fit)
            ),
        )
        // The equipment list is already resolved text, unlike the walking checklist, which keeps
        // resource ids.
        val equipment = listOf(
            strings.getString(R.string.treadmill_stories_equipment_water),
            strings.getString(R.string.treadmill_stories_equipment_towel),
            strings.getString(R.string.treadmill_stories_equipment_earphones),
        )
        // Without an else branch, this when expression compiles only if the two systems cover
        // every MeasurementSystem value. Imperial fills the range with 3 and 4, metric with 4 and
        // 6.
        val speedInterval = when (measurementSystem) {
            MeasurementSystem.IMPERIAL ->
                strings.getString(R.string.treadmill_stories_speed_interval_imperial, 3, 4)
            MeasurementSystem.METRIC ->
                strings.getString(R.string.treadmill_stories_speed_interval_metric, 4, 6)
        }
        // A single target speed: 5 for imperial, 8 for metric.
        val speed = when (measurementSystem) {
            MeasurementSystem.IMPERIAL ->
                strings.getString(R.string.treadmill_stories_speed_imperial, 5)
            MeasurementSystem.METRIC ->
                strings.getString(R.string.treadmill_stories_speed_metric, 8)
        }
        // The description embeds the finished range text and speed text, so for metric it receives
        // the 4–6 range and the speed 8.
        val settingsDescription =
            strings.getString(R.string.treadmill_stories_equipment_settings_description, speedInterval, speed)
        val speedTitle = strings.getString(R.string.treadmill_stories_equipment_settings_speed)
        // The speed row shows the same range text as the description, built again from the same
        // numbers.
        val speedValue = when (measurementSystem) {
            MeasurementSystem.IMPERIAL ->
                strings.getString(R.string.treadmill_stories_speed_interval_imperial, 3, 4)
            MeasurementSystem.METRIC ->
                strings.getString(R.string.treadmill_stories_speed_interval_metric, 4, 6)
        }
        val speedItem = EquipmentSettingsItem(speedTitle, speedValue)
        val inclineTitle = strings.getString(R.string.treadmill_stories_equipment_settings_incline)
        // Incline is given as a level from 1 to 4 and does not depend on the measurement system.
        val inclineValue = strings.getString(R.string.treadmill_stories_equipment_settings_level_interval, 1, 4)
        // The settings rows always come in this order: speed first, then incline.
        val settingsItems = listOf(speedItem, EquipmentSettingsItem(inclineTitle, inclineValue))
        val pagesCount = stories.size
        val isFirstPage = pageIndex == 0
        val donePage = TreadmillMaleStoriesPage.DONE
        // Page roles follow the ordinals of TreadmillMaleStoriesPage: DONE starts the workout,
        // LETS_EXPLORE shows details, and every other index goes to the next page.
        val primaryButton = when (pageIndex) {
            donePage.ordinal -> StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_start_workout),
                ClickAction(null) { mapper.onStartWorkoutClick() }
            )
            TreadmillMaleStoriesPage.LETS_EXPLORE.ordinal -> StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_see_workout_details),
                ClickAction(null) { mapper.onSeeWorkoutDetailsClick() }
            )
            else -> StoriesButtonProps(
                strings.getString(R.string.training_stories_next_button_text),
                ClickAction(null) { mapper.onNextClick(pageIndex, nextPageIndex) }
            )
        }
        // The deferring button exists only on the DONE page.
        val secondaryButton = if (pageIndex == donePage.ordinal) {
            StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_do_it_later),
                ClickAction(null) { mapper.onDoItLaterClick(pageIndex) }
            )
        } else {
            null
        }
        val closeAction = ClickAction(null) { mapper.onCloseClick(stories, pageIndex) }
        // Back exists only past page 0 and targets the page before.
        val backAction = if (pageIndex > 0) {
            ClickAction(null) { mapper.onBackClick(pageIndex, pageIndex - 1) }
        } else {
            null
        }
        val navigation = StoriesNavigationProps(primaryButton, secondaryButton, closeAction, backAction)
        // Argument order follows this view state's constructor: content first, then counts, index
        // and navigation.
        return TreadmillMaleStoriesViewState(
            images, equipment, settingsDescription, settingsItems, workoutInfo, welcomeItems,
            pagesCount, pageIndex, nextPageIndex, isFirstPage, navigation
        )
    }

    /**
     * Same as the male treadmill builder, but it requires TREADMILL_FEMALE, stores the estimate in
     * its own mapper and takes page roles from TreadmillFemaleStoriesPage.
     */
    private fun mapTreadmillFemale(
        mapper: TreadmillFemaleStoriesMapper,
        globalState: GlobalState,
        currentStories: CurrentStories.Showing
    ): TreadmillFemaleStoriesViewState? {
        val strings = mapper.strings
        val collectionsState =
            globalState.trainingsState.collectionsState as? CollectionsState.Loaded ?: return null
        val collection = collectionsState.collection
        val pageIndex = currentStories.pageIndex
        val stories = currentStories.stories
        if (stories != Stories.TREADMILL_FEMALE) {
            throw IllegalStateException("Unknown stories type")
        }
        val firstWorkout = collection.workouts.minBy { it.position() }
        val workoutState = globalState.norteTixState.programState.workoutState
        val training = (workoutState as? WorkoutLoadState.Loaded.Content)?.training
        // Remember the last estimate so it is still shown when no workout is loaded
        if (training != null) {
            // Stores the latest live estimate in this mapper for calls made while no workout is
            // loaded.
            mapper.lastEstimate = training.estimate()
        }
        val estimate = if (training != null) training.estimate() else mapper.lastEstimate
        val title = firstWorkout.title()
        // A missing estimate becomes 0 and is then shown as 1.
        val estimateValue = estimate ?: 0
        val localeSetting = globalState.localeState.localeSetting
        val locale = if (localeSetting is LocaleSetting.Selected) localeSetting.locale else Locale.getDefault()
        val estimateText = NumberFormatter.format(if (estimateValue < 1) 1 else estimateValue, locale)
        val minutes = MathRounder.round(firstWorkout.duration() / 60f)
        val duration = strings.getString(
            R.string.preparation_stories_done_time_value,
            if (minutes < 1) 1 else minutes
        )
        val workoutInfo = WorkoutInfo(title = title, subtitle = null, duration = duration, estimate = estimateText)
        val nextPageIndex = pageIndex + 1
        // The unit system drives the range, the speed and the settings row below.
        val measurementSystem = globalState.userState.measurementSystem
        val images = collection.workouts.take(12).map {
            it.previewUrl() ?: it.imageUrl() ?: collection.imageUrl
        }
        val welcomeItems = listOf(
            WelcomePageInfoItem(
                R.drawable.ic_calendar_duotone,
                strings.getString(R.string.preparation_stories_welcome_daily_plan)
            ),
            WelcomePageInfoItem(
                R.drawable.ic_time,
                strings.getString(R.string.indoor_walking_stories_welcome_training_duration, 10, 30)
            ),
            WelcomePageInfoItem(
                R.drawable.ic_fire_duotone_2,
                strings.getString(R.string.treadmill_stories_welcome_get_fit)
            ),
        )
        val equipment = listOf(
            strings.getString(R.string.treadmill_stories_equipment_water),
            strings.getString(R.string.treadmill_stories_equipment_towel),
            strings.getString(R.string.treadmill_stories_equipment_earphones),
        )
        // Imperial fills the range with 3 and 4, metric with 4 and 6. Both cases are covered
        // without an else branch.
        val speedInterval = when (measurementSystem) {
            MeasurementSystem.IMPERIAL ->
                strings.getString(R.string.treadmill_stories_speed_interval_imperial, 3, 4)
            MeasurementSystem.METRIC ->
                strings.getString(R.string.treadmill_stories_speed_interval_metric, 4, 6)
        }
        // Target speed 5 in imperial and 8 in metric.
        val speed = when (measurementSystem) {
            MeasurementSystem.IMPERIAL ->
                strings.getString(R.string.treadmill_stories_speed_imperial, 5)
            MeasurementSystem.METRIC ->
                strings.getString(R.string.treadmill_stories_speed_metric, 8)
        }
        val settingsDescription =
            strings.getString(R.string.treadmill_stories_equipment_settings_description, speedInterval, speed)
        val speedTitle = strings.getString(R.string.treadmill_stories_equipment_settings_speed)
        // Repeats the range text for the speed settings row.
        val speedValue = when (measurementSystem) {
            MeasurementSystem.IMPERIAL ->
                strings.getString(R.string.treadmill_stories_speed_interval_imperial, 3, 4)
            MeasurementSystem.METRIC ->
                strings.getString(R.string.treadmill_stories_speed_interval_metric, 4, 6)
        }
        val speedItem = EquipmentSettingsItem(speedTitle, speedValue)
        val inclineTitle = strings.getString(R.string.treadmill_stories_equipment_settings_incline)
        val inclineValue = strings.getString(R.string.treadmill_stories_equipment_settings_level_interval, 1, 4)
        val settingsItems = listOf(speedItem, EquipmentSettingsItem(inclineTitle, inclineValue))
        val pagesCount = stories.size
        val isFirstPage = pageIndex == 0
        val donePage = TreadmillFemaleStoriesPage.DONE
        // Button roles come from the ordinals of DONE and LETS_EXPLORE in
        // TreadmillFemaleStoriesPage, so reordering that enum moves them.
        val primaryButton = when (pageIndex) {
            donePage.ordinal -> StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_start_workout),
                ClickAction(null) { mapper.onStartWorkoutClick() }
            )
            TreadmillFemaleStoriesPage.LETS_EXPLORE.ordinal -> StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_see_workout_details),
                ClickAction(null) { mapper.onSeeWorkoutDetailsClick() }
            )
            else -> StoriesButtonProps(
                strings.getString(R.string.training_stories_next_button_text),
                ClickAction(null) { mapper.onNextClick(pageIndex, nextPageIndex) }
            )
        }
        // Offered only on the DONE page, beside Start workout.
        val secondaryButton = if (pageIndex == donePage.ordinal) {
            StoriesButtonProps(
                strings.getString(R.string.preparation_stories_done_do_it_later),
                ClickAction(null) { mapper.onDoItLaterClick(pageIndex) }
            )
        } else {
            null
        }
        val closeAction = ClickAction(null) { mapper.onCloseClick(stories, pageIndex) }
        // No back action on the first page.
        val backAction = if (pageIndex > 0) {
            ClickAction(null) { mapper.onBackClick(pageIndex, pageIndex - 1) }
        } else {
            null
        }
        val navigation = StoriesNavigationProps(primaryButton, secondaryButton, closeAction, backAction)
        return TreadmillFemaleStoriesViewState(
            images, equipment, settingsDescription, settingsItems, workoutInfo, welcomeItems,
            pagesCount, pageIndex, nextPageIndex, isFirstPage, navigation
        )
    }
}
