package app.stories5

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.painter.Painter
import app.nortetix.stories.NorteTixStoriesButtonProps
import kotlin.coroutines.Continuation
import androidx.compose.runtime.Composable
import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.currentComposer
import app.appbar.TopAppBarLayout
import app.ui.components3.NavAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.render.composeBody
import app.ui.color.AppColors
import app.ui.widget.StoriesProgress

// The forms the home gym stories' compiled-form files call.

/** The home gym top bar's progress colours (packed, as its compiled form reads them): the active colour for day and the track. */
internal fun AppColors.hormoneProgressTrackColor(): Long = progressInactive.copy(alpha = 0.5f).value.toLong()
internal fun AppColors.daylightProgressColor(): Long = progressActive.value.toLong()
internal fun AppColors.darkProgressColor(): Long = iconInverse.value.toLong()
internal fun AppColors.hormoneProgressColor(): Long = progressActive.value.toLong()

/**
 * The page progress bar called in its compiled form (the home gym top bar's Function3 body): [currentProgress] of
 * [totalProgress] in the two packed colours, drawn in [composer].
 */
internal fun StoriesProgress.pageProgress(
    currentProgress: Int,
    totalProgress: Int,
    modifier: Modifier?,
    activeColor: Long,
    inactiveColor: Long,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.composeBody {
    app.ui.widget.pageProgress(currentProgress, totalProgress, modifier ?: Modifier, Color(activeColor.toULong()), Color(inactiveColor.toULong()))
}

/** The story's back action (the view state's backClicked) under the name the top bar reads. */
internal val HomeGymFemaleStoriesViewState.backAction get() = backClicked

/** The top bar's back click: runs the story's back action. */
internal class BackLambda(private val scope: CoroutineScope, private val state: HomeGymFemaleStoriesViewState) : () -> Unit {
    override fun invoke() {
        scope.launch { state.backClicked?.action() }
    }
}

/** The top bar's close click: runs the story's close action. */
internal class CloseLambda(private val state: HomeGymFemaleStoriesViewState, private val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        scope.launch { CloseActionSuspend(state) }
    }
}

/** The stories top app bar in the home gym's names: back icon, close action, background and the bar's content. */
@Composable
internal fun StoriesTopAppBar(
    navigationIcon: NavAction.IconAction?,
    actionIcon: NavAction.IconAction,
    backgroundColor: Color,
    content: @Composable BoxScope.() -> Unit,
) = TopAppBarLayout(navAction = navigationIcon, action = actionIcon, backgroundColor = backgroundColor, content = content)

/** The top bar's content: the story's page progress (the StoriesTopAppBar progress body). */
@Composable
internal fun BoxScope.TopBarContent(state: HomeGymFemaleStoriesViewState) {
    StoriesTopAppBar(state).invoke(this, currentComposer, 0)
}

/**
 * The secondary button called in its compiled form (StoriesButtonsColumn's Function3 body): [modifier], [text] and
 * [onClick]; the default mask the body passes (124) leaves the icon, description, enabled, inverted and interaction
 * source at their defaults.
 */
internal fun IconButton(
    modifier: Modifier,
    text: String?,
    icon: Painter?,
    contentDescription: String?,
    enabled: Boolean,
    inverted: Boolean,
    flags: MutableInteractionSource?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.composeBody { app.ui.buttons.IconButton(modifier = modifier, text = text, onClick = onClick) }

/**
 * The primary button called in its compiled form: [text], [modifier] and [onClick]; the default mask (28) leaves
 * the icon, enabled and interaction source at their defaults.
 */
internal fun ButtonIcon(
    text: String,
    modifier: Modifier,
    icon: Painter?,
    enabled: Boolean,
    flags: MutableInteractionSource?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.composeBody { app.ui.buttons.ButtonIcon(text = text, modifier = modifier, onClick = onClick) }

/** The primary button's action as the compiled-form Java launches it (LaunchDefaultAction): BackActionSuspend. */
internal class BackActionSuspend(
    private val viewState: HomeGymFemaleStoriesViewState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BackActionSuspend(viewState)
    }
}

/** The secondary button's action as the compiled-form Java launches it (ScopedActionRunner): SecondaryActionSuspend. */
internal class SecondaryActionSuspend(
    private val button: NorteTixStoriesButtonProps,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SecondaryActionSuspend(button)
    }
}

/** The text of [id] formatted with [formatArgs], read in its compiled form (the page content's Function4 body). */
@OptIn(InternalComposeApi::class)
internal fun stringResource(@StringRes id: Int, formatArgs: Array<Any>, composer: Composer): String =
    composer.consume(LocalContext).resources.getString(id, *formatArgs)

/** The set-up-your-space page in its compiled form: the page drawn in [composer]. */
internal fun HomeGymSetupScreen.Content(innerPadding: PaddingValues, composer: Composer, changed: Int) =
    composer.composeBody { HomeGymSetupScreen(innerPadding) }

/** The stories' back form of ActionButton2 in its compiled form (the page content's Function4 body): system back runs [onActionClick]. */
internal object ActionButton2 {
    fun Show(changed: Int, default: Int, composer: Composer, onActionClick: () -> Unit, isPrimaryEnabled: Boolean) =
        composer.composeBody { app.launcher.ActionButton2(onActionClick = onActionClick, isPrimaryEnabled = isPrimaryEnabled) }
}

/** The system back's action as the compiled-form Java launches it (LaunchScopedEffect): BackOrCloseSuspend. */
internal class BackOrCloseSuspend(
    private val viewState: HomeGymFemaleStoriesViewState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BackOrCloseSuspend(viewState)
    }
}

/** The welcome layout in the form the equipment page calls it: no header, [title], [description], then [content]. */
internal object StoriesWelcomeLayout {
    @Composable
    fun Content(
        innerPadding: PaddingValues,
        header: (@Composable () -> Unit)?,
        title: String,
        description: String,
        content: @Composable ColumnScope.() -> Unit,
    ) = com.jalvivo.obvibex.storiescore.ui.StoriesWelcomeLayout(innerPadding = innerPadding, title = title, description = description) {
        header?.invoke()
        content()
    }
}

/**
 * The stories page in the home gym content's form: each slot is given as a function that builds the slot's drawer
 * (the top bar, the compiled-form buttons bar, the compiled-form page content), which is drawn here.
 */
@Composable
internal fun <T : Comparable<T>> StoriesPage(
    page: T,
    scrollState: ScrollState,
    navigationButtons: () -> NavigationButtonsLambda,
    primaryButton: () -> Function2<Composer, Int, *>,
    content: () -> kotlin.jvm.functions.Function4<T, PaddingValues, Composer, Int, Unit>,
) = com.jalvivo.obvibex.storiescore.ui.StoriesPage(
    page = page,
    scrollState = scrollState,
    topAppBar = { navigationButtons()() },
    buttonsBar = { primaryButton().invoke(currentComposer, 0) },
    pageContent = { shown, innerPadding -> content().invoke(shown, innerPadding, currentComposer, 0) },
)
