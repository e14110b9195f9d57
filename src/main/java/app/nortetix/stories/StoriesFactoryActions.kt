/*
 * Turns StoriesStateFactory's page enums and sealed pages into the page values that the
 * story-specific handlers and the dispatched StoriesActions carry. The action that runs therefore
 * names the content's page, not the factory's. Four private helpers on ActionDispatcher wrap the
 * StoriesAction dispatches. The other functions build an action object from the mapper (or the
 * dependencies) and the converted page, then invoke it at once. Nothing is kept between calls, and
 * each function returns when its dispatch or handler returns.
 */
package app.nortetix.stories

import app.createflow.CalisthenicsFemaleStoriesViewStateMapper
import app.nortetix.stories.pages.CalisthenicsFemaleStoriesPage
import app.nortetix.stories.pages.CalisthenicsMaleEquipmentStoriesPage
import app.nortetix.stories.pages.ChairWorkoutsMaleStoriesPage
import app.nortetix.stories.pages.HomeGymStoryPage
import app.nortetix.stories.pages.MilitaryFemaleStoriesPage
import app.nortetix.stories.pages.ProgramStoryPage
import app.nortetix.stories.pages.TaiChiMaleStoriesPage
import app.stories.AnalyticsNamed
import app.stories3.BackStoriesAction
import app.stories3.CloseNoneAndResetAction
import app.stories3.CloseNoneAndSkipAction
import app.stories3.CloseUserAction
import app.stories3.GymFemaleStoriesViewStateMapper
import app.stories3.ProgressStoriesAction
import app.stories3.ProgressStoriesRetryAction
import app.stories5.MapToViewState1Lambda
import app.stories5.MapToViewState2Lambda
import app.stories5.MapToViewState3Lambda
import app.stories5.MapToViewState4Lambda
import app.stories5.MapToViewState5Lambda
import app.stories5.MapToViewState6Lambda
import app.stories5.StoriesViewStateDependencies
import app.telvavan.ui.CalisthenicsMaleEquipmentStoriesViewStateMapper
import app.telvavan.ui.MapToViewStateBackLambda
import app.telvavan.ui.MapToViewStateCloseByUserLambda
import app.telvavan.ui.MapToViewStateOtherPageLambda
import app.telvavan.ui.MapToViewStatePageLambda
import app.redux.ActionDispatcher
import app.ui.settings.ChairWorkoutsMaleStoriesViewStateMapper
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction.StoriesAction
import stories.militaryfemale.MilitaryFemaleStoriesViewStateMapper
import stories.militaryfemale.mapToViewStateCloseNoneSuspend
import stories.militaryfemale.mapToViewStateCloseUserSuspend
import stories.militaryfemale.mapToViewStateFirstPageSuspend
import stories.militaryfemale.mapToViewStatePageSuspend
import storyviewer.TaiChiMaleStoriesViewStateMapper
import storyviewer.mapToViewState1
import storyviewer.mapToViewState2
import storyviewer.mapToViewState3
import storyviewer.mapToViewState4

/*
 * The story buttons' actions in the form StoriesStateFactory calls them (mapper.MapToViewStateX(page)):
 * each runs the story's own action piece for the content's page, where the first commit holds one
 * that takes it, else dispatches what its siblings dispatch (next, back, close by the user, or close
 * and start the workout).
 */

private suspend fun ActionDispatcher.next(page: AnalyticsNamed) = dispatch(StoriesAction.NextClicked(page))

/**
 * Sends BackClicked with the page on which back was pressed.
 */
private suspend fun ActionDispatcher.back(page: AnalyticsNamed) = dispatch(StoriesAction.BackClicked(page))

/**
 * USER marks this close as the user's; closeAndStartWorkout sends NONE instead.
 */
private suspend fun ActionDispatcher.closeByUser(page: AnalyticsNamed) =
    dispatch(StoriesAction.Close(StoriesCloseSource.USER, page))

/**
 * Both dispatches run one after the other in the caller's coroutine, and the function returns Unit
 * once the second has returned.
 */
private suspend fun ActionDispatcher.closeAndStartWorkout(page: AnalyticsNamed) {
    // The Close goes first, so the store sees the stories closed before the workout start.
    dispatch(StoriesAction.Close(StoriesCloseSource.NONE, page))
    // StartWorkoutClicked takes no page, so only the preceding Close carries one.
    dispatch(StoriesAction.StartWorkoutClicked)
}

// Calisthenics female (its first-commit action classes are private to their files).
internal suspend fun CalisthenicsFemaleStoriesViewStateMapper.MapToViewStateWelcomeNext(page: CalisthenicsFemaleStoriesPage) =
    actionDispatcher.next(page.toBuiltPage())

/**
 * Same dispatch as MapToViewStateWelcomeNext; for example, WORKOUT becomes WHATS_INSIDE, so
 * NextClicked carries that page.
 */
internal suspend fun CalisthenicsFemaleStoriesViewStateMapper.MapToViewStateNext(page: CalisthenicsFemaleStoriesPage) =
    actionDispatcher.next(page.toBuiltPage())

/**
 * For YOUR_PLAN the Close carries DONE, and the workout start follows it.
 */
internal suspend fun CalisthenicsFemaleStoriesViewStateMapper.MapToViewStateGoToWorkout(page: CalisthenicsFemaleStoriesPage) =
    actionDispatcher.closeAndStartWorkout(page.toBuiltPage())

/**
 * Back on MOCKUP_TRACKER sends PROGRESS, the content's page for that step.
 */
internal suspend fun CalisthenicsFemaleStoriesViewStateMapper.MapToViewStateBack(page: CalisthenicsFemaleStoriesPage) =
    actionDispatcher.back(page.toBuiltPage())

/**
 * Closes with source USER; unlike MapToViewStateGoToWorkout, no workout start follows.
 */
internal suspend fun CalisthenicsFemaleStoriesViewStateMapper.MapToViewStateClose(page: CalisthenicsFemaleStoriesPage) =
    actionDispatcher.closeByUser(page.toBuiltPage())

// Calisthenics male with equipment: the telvavan action classes.
internal suspend fun CalisthenicsMaleEquipmentStoriesViewStateMapper.MapToViewStatePageLambda(page: CalisthenicsMaleEquipmentStoriesPage) =
    MapToViewStatePageLambda(this, page.toBuiltPage())()

/**
 * Invokes the telvavan back lambda with the converted page; for CALISTHENICS_WORKOUT it receives
 * DONE.
 */
internal suspend fun CalisthenicsMaleEquipmentStoriesViewStateMapper.MapToViewStateGoToWorkoutLambda(page: CalisthenicsMaleEquipmentStoriesPage) =
    MapToViewStateBackLambda(this, page.toBuiltPage())()

/**
 * The action object is built for each call from this mapper and the page and invoked at once;
 * nothing holds on to it.
 */
internal suspend fun CalisthenicsMaleEquipmentStoriesViewStateMapper.MapToViewStateOtherPageLambda(page: CalisthenicsMaleEquipmentStoriesPage) =
    MapToViewStateOtherPageLambda(this, page.toBuiltPage())()

/**
 * MOCKUP_TRACKER arrives here as PROGRAM_PREVIEW, the content's page for that step.
 */
internal suspend fun CalisthenicsMaleEquipmentStoriesViewStateMapper.MapToViewStateCloseByUserLambda(page: CalisthenicsMaleEquipmentStoriesPage) =
    MapToViewStateCloseByUserLambda(this, page.toBuiltPage())()

// Military female: its mapToViewState handlers.
internal suspend fun MilitaryFemaleStoriesViewStateMapper.MapToViewStateCloseNoneSuspend(page: MilitaryFemaleStoriesPage) =
    mapToViewStateCloseNoneSuspend(page.toBuiltPage())

/**
 * MOCKUP_TRACKER and CALISTHENICS_WORKOUT both convert to PROGRAM_PREVIEW, so this handler
 * receives the same page for either step.
 */
internal suspend fun MilitaryFemaleStoriesViewStateMapper.MapToViewStatePageSuspend(page: MilitaryFemaleStoriesPage) =
    mapToViewStatePageSuspend(page.toBuiltPage())

/**
 * WELCOME reaches this handler as the content's WELCOME.
 */
internal suspend fun MilitaryFemaleStoriesViewStateMapper.MapToViewStateFirstPageSuspend(page: MilitaryFemaleStoriesPage) =
    mapToViewStateFirstPageSuspend(page.toBuiltPage())

/**
 * The user close reaches its handler with the content's page; for example, YOUR_PLAN arrives as
 * DONE.
 */
internal suspend fun MilitaryFemaleStoriesViewStateMapper.MapToViewStateCloseUserSuspend(page: MilitaryFemaleStoriesPage) =
    mapToViewStateCloseUserSuspend(page.toBuiltPage())

// Tai chi male: its mapToViewState handlers 1 (close and start), 2 (next), 3 (back), 4 (close).
internal suspend fun TaiChiMaleStoriesViewStateMapper.MapToViewStateGoToWorkout(page: TaiChiMaleStoriesPage) =
    mapToViewState1(page.toBuiltPage())

/**
 * EXPERTS reaches handler 2 as WHATS_INSIDE.
 */
internal suspend fun TaiChiMaleStoriesViewStateMapper.MapToViewStateNext(page: TaiChiMaleStoriesPage) =
    mapToViewState2(page.toBuiltPage())

/**
 * Back on MOCKUP reaches handler 3 as EQUIPMENT.
 */
internal suspend fun TaiChiMaleStoriesViewStateMapper.MapToViewStateBack(page: TaiChiMaleStoriesPage) =
    mapToViewState3(page.toBuiltPage())

/**
 * A close on MOCKUP_TRACKER reaches handler 4 as PROGRESS.
 */
internal suspend fun TaiChiMaleStoriesViewStateMapper.MapToViewStateClose(page: TaiChiMaleStoriesPage) =
    mapToViewState4(page.toBuiltPage())

// Chair workouts male: its handlers dispatch ChairWorkoutsMaleStories actions that stand nowhere;
// page shown on the next button is next, the page tracked on the back slot is back.
internal suspend fun ChairWorkoutsMaleStoriesViewStateMapper.MapToViewStatePageShown(page: ChairWorkoutsMaleStoriesPage) =
    actionDispatcher.next(page.toBuiltPage())

/**
 * Sends Close with NONE, then StartWorkoutClicked; for CHAIR_WORKOUT the Close carries DONE.
 */
internal suspend fun ChairWorkoutsMaleStoriesViewStateMapper.MapToViewStateCloseNone(page: ChairWorkoutsMaleStoriesPage) =
    actionDispatcher.closeAndStartWorkout(page.toBuiltPage())

/**
 * On MOCKUP this sends BackClicked with PROGRESS.
 */
internal suspend fun ChairWorkoutsMaleStoriesViewStateMapper.MapToViewStateTrackPage(page: ChairWorkoutsMaleStoriesPage) =
    actionDispatcher.back(page.toBuiltPage())

/**
 * A close on EXPERTS is sent as WHATS_INSIDE with source USER.
 */
internal suspend fun ChairWorkoutsMaleStoriesViewStateMapper.MapToViewStateCloseByUser(page: ChairWorkoutsMaleStoriesPage) =
    actionDispatcher.closeByUser(page.toBuiltPage())

// Gym female: the built app.stories3 actions.
internal suspend fun GymFemaleStoriesViewStateMapper.MapToViewStateStartWorkout(page: ProgramStoryPage) =
    CloseNoneAndResetAction(this, page.builtPage)()

/**
 * These read builtPage, a property, rather than calling toBuiltPage, since each sealed object
 * fixes its content page when it is declared.
 */
internal suspend fun GymFemaleStoriesViewStateMapper.MapToViewStateDetails(page: ProgramStoryPage) =
    CloseNoneAndSkipAction(this, page.builtPage)()

/**
 * BalanceVariantAPage passes BalanceA, not Balance, so the action can tell which variant showed
 * despite the shared sortOrder 5.
 */
internal suspend fun GymFemaleStoriesViewStateMapper.MapToViewStateNext(page: ProgramStoryPage) =
    ProgressStoriesAction(this, page.builtPage)()

/**
 * The retry action runs here; for example, WorkoutDetailsPage passes WorkoutDetails.
 */
internal suspend fun GymFemaleStoriesViewStateMapper.MapToViewStateLater(page: ProgramStoryPage) =
    ProgressStoriesRetryAction(this, page.builtPage)()

/**
 * Back on ToolsPage passes MustHaves.
 */
internal suspend fun GymFemaleStoriesViewStateMapper.MapToViewStateBack(page: ProgramStoryPage) =
    BackStoriesAction(this, page.builtPage)()

/**
 * A close on ProgramPage passes GymMachines.
 */
internal suspend fun GymFemaleStoriesViewStateMapper.MapToViewStateClose(page: ProgramStoryPage) =
    CloseUserAction(this, page.builtPage)()

// Home gym female: the app.stories5 lambdas 1 (close and start), 2 (close and details), 3 and 4
// (next), 5 (back), 6 (close).
internal suspend fun StoriesViewStateDependencies.MapToViewStateStartWorkout(page: HomeGymStoryPage) =
    MapToViewState1Lambda(this, page.builtPage)()

/**
 * The receiver is StoriesViewStateDependencies rather than a view state mapper, so each lambda
 * takes the dependencies themselves as its first argument.
 */
internal suspend fun StoriesViewStateDependencies.MapToViewStateDetails(page: HomeGymStoryPage) =
    MapToViewState2Lambda(this, page.builtPage)()

/**
 * BalanceAPage passes BalanceA, even though its sortOrder 5 matches HomeGymBalancePage's.
 */
internal suspend fun StoriesViewStateDependencies.MapToViewStateNext(page: HomeGymStoryPage) =
    MapToViewState3Lambda(this, page.builtPage)()

/**
 * HomeGymWorkoutDetailsPage passes LetsExplore to lambda 4.
 */
internal suspend fun StoriesViewStateDependencies.MapToViewStateLater(page: HomeGymStoryPage) =
    MapToViewState4Lambda(this, page.builtPage)()

/**
 * Back on TwyPage passes Place.
 */
internal suspend fun StoriesViewStateDependencies.MapToViewStateBack(page: HomeGymStoryPage) =
    MapToViewState5Lambda(this, page.builtPage)()

/**
 * A close on ToolsPage passes Equipment.
 */
internal suspend fun StoriesViewStateDependencies.MapToViewStateClose(page: HomeGymStoryPage) =
    MapToViewState6Lambda(this, page.builtPage)()
