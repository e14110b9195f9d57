package app.stories3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.appbar.TopAppBarLayout
import app.nortetix.stories.NorteTixStoriesButtonProps
import app.theme.LocaleTheme
import app.ui.color.AppColors
import app.ui.components3.NavAction
import app.state2.ClickModifierFactory
import app.ui.widget.StoriesProgress
import app.util3.ColorPalette
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The forms the gym female stories' content files call, over the first commit's
// handlers of this package (BackClickAction, CloseClickAction, PrimaryButtonClickAction, ButtonClickAction).

/** The top bar's back arrow click (kind 0, the only kind its caller builds): runs the story's back action. */
internal class BackArrowClickStrategy(
    private val kind: Int,
    private val state: GymFemaleStoriesViewState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch { BackClickAction(state)(this) }
            else -> throw AssertionError(kind)
        }
    }
}

/** The top bar's close click (kind 1, the only kind its caller builds): runs the story's close action. */
internal class SwitchingCollectAction(
    private val kind: Int,
    private val state: GymFemaleStoriesViewState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> scope.launch { CloseClickAction(state)(this) }
            else -> throw AssertionError(kind)
        }
    }
}

/** The secondary button's click: runs that button's action. */
internal class SecondaryButtonAction(
    private val scope: CoroutineScope,
    private val button: NorteTixStoriesButtonProps,
) : () -> Unit {
    override fun invoke() {
        scope.launch { ButtonClickAction(button)(this) }
    }
}

/**
 * The close icon's tint in the form the gym female top bar builds it (a Color, where the compiled-form Java passes
 * the packed value): the scheme's close colour (its label and click are the icon action's own).
 */
internal fun ClickModifierFactory.create(name: String, color: Color, onClick: () -> Unit): Color? = color

/** The top app bar in the names the gym female top bar gives: back icon, close action, background and the bar's content. */
@Composable
internal fun TopAppBarLayout(
    navigationIcon: NavAction.IconAction?,
    actions: NavAction?,
    color: Color,
    customContent: StoryTopBarContent,
) = TopAppBarLayout(navAction = navigationIcon, action = actions, backgroundColor = color, content = { customContent(this) })

/** The stories' screen background (the gym female top bar's background). */
internal val ColorPalette.background: Color
    @Composable get() = LocaleTheme.colorsLocal.current.background

/** The page progress colours per scheme (the gym female top bar's progress): active on light and dark, and the track. */
internal val AppColors.storiesProgressActive: Color get() = progressActive
internal val AppColors.storiesProgressActiveDark: Color get() = iconInverse
internal val AppColors.storiesProgressTrack: Color get() = progressInactive
internal val AppColors.storiesProgressTrackStamp: Color get() = progressInactive.copy(alpha = 0.5f)
internal val AppColors.storiesProgressTrackDark: Color get() = iconInverse.copy(alpha = 0.3f)

/** The gym female top bar's page progress: [current] of [count] pages. */
@Composable
internal fun StoriesProgress.pageProgress(count: Int, current: Int, completedColor: Color, unCompletedColor: Color) =
    app.ui.widget.pageProgress(
        currentProgress = current,
        totalProgress = count,
        activeColor = completedColor,
        inactiveColor = unCompletedColor,
    )

/** The view state's fields under the names the gym female content reads. */
internal val GymFemaleStoriesViewState.pagesCount: Int get() = totalPages
internal val GymFemaleStoriesViewState.currentPageIndex: Int get() = progress
internal val GymFemaleStoriesViewState.mustHaves: List<String> get() = equipmentItems

/** The welcome page's rows (the plan's description on the welcome page). */
internal val GymFemaleStoriesViewState.welcomeDescription get() = welcomePageInfoItems

/** The get-started page's highlights: the workouts' preview images. */
internal val GymFemaleStoriesViewState.getStartedHighlights: List<String> get() = workoutPreviews

/** The start-workout page's title: the first workout's name. */
internal val GymFemaleStoriesViewState.startWorkoutTitle: String get() = firstWorkoutInfo.name

/**
 * The gym female content's pages (written from its caller, which passes it as the page's bottom slot): the first
 * commit's page drawer, StoriesPageContent2, for the page shown and its insets.
 */
internal fun StoriesBottomBarContent(
    viewState: GymFemaleStoriesViewState,
    coroutineScope: CoroutineScope,
): StoriesPageContent2 = StoriesPageContent2(viewState, coroutineScope)

/**
 * The stories page in the gym female content's form: [content] is the compiled-form buttons bar
 * (StoriesBodyContent draws the stories buttons bar) and [bottomBar] draws the page shown under its insets.
 */
@Composable
internal fun StoriesPage(
    currentTargetPage: ProgramStoryPage,
    scrollState: ScrollState,
    topBar: StoriesTopBarContent,
    content: Function2<Composer, Int, *>,
    bottomBar: StoriesPageContent2,
) = com.jalvivo.obvibex.storiescore.ui.StoriesPage(
    page = currentTargetPage,
    scrollState = scrollState,
    // The bars' classes are called through their own invoke: the Compose plugin gives a class that implements a
    // composable function type no bridge for the function interface's invoke (AbstractMethodError when drawn through it).
    topAppBar = { topBar() },
    buttonsBar = { content.invoke(currentComposer, 0) },
    pageContent = { page, innerPadding -> bottomBar(page, innerPadding) },
)

/** The buttons' class as a composable lambda (drawn through its own invoke, see StoriesPage above). */
internal fun StoryButtonsContent.asLambda(): @Composable ColumnScope.() -> Unit = { this@asLambda(this) }
