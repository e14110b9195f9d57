/*
 * Builds the trainings screen: a container with a top bar from WorkoutsTabContent and a body from
 * TrainingsContentSwitch, plus a back ActionButton2 when the screen is not a bottom tab.
 * Screen-view tracking is split in two parts. TrackScreenViewed fires the state's screenViewed
 * action on entry and whenever the ScreenState subclass changes. The TrainingsLifecycleObserver it
 * registers fires the action again after a stop followed by a resume. Both read the state through
 * rememberUpdatedState, so they always run the latest action. TrainingsAppBar builds a title bar
 * with or without a back button, and with or without a support action.
 */
package app.trainings

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.appbar.TitledTopAppBar
import androidx.compose.runtime.currentComposer
import app.factories3.UiEffectIdentity
import app.launcher.ActionButton2
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode
import androidx.compose.foundation.lazy.LazyListState as ChatLabels
import app.theme.LocaleTheme
import com.jalvivo.obvibex.designsystem.organism.ContentContainer
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The effect is keyed on the state's class, not on the instance. Replacing one Error instance with
 * another Error does not re-track, but going from Error to a ContentState does.
 */
@Composable
fun TrackScreenViewed(screenViewed: ScreenState, scope: CoroutineScope) {
    val lifecycleOwner = LocalLifecycleOwner.current

    val state = rememberUpdatedState(screenViewed)
    // Set when the screen is stopped, so that the next resume tracks the screen view again.
    val resumedState = remember { mutableStateOf(false) }

    // Tracks a screen view whenever the class of the state changes.
    LaunchedEffect(screenViewed::class) {
        // The action runs in the caller's scope rather than in the effect's own coroutine. A later
        // key change cancels the effect, but it does not cancel an action that has already
        // started.
        scope.launch {
            state.value.screenViewed.action()
        }
    }
    // If the lifecycle owner changes, dispose removes the old observer before a new one is added.
    // The remembered resumedState flag carries over to the new observer.
    DisposableEffect(lifecycleOwner) {
        val observer = TrainingsLifecycleObserver(scope, resumedState, state)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}


@Composable
fun TrainingsScreen(
    state: ScreenState,
    uiEffect: UiEffectIdentity<*>,
    scrollState: ChatLabels,
    onSupportClick: (() -> Unit)?,
    onBackClick: (() -> Unit)?
) {
    val scope = rememberCoroutineScope()
    // The same scope also goes to TrainingsContentSwitch, so all of this screen's coroutines end
    // when it leaves composition.
    TrackScreenViewed(state, scope)
    // A null callback becomes an empty lambda for the top bar only; ActionButton2 receives
    // onBackClick as it is.
    ContentContainer(
        topBar = {
            WorkoutsTabContent(
                scrollState,
                state,
                onSupportClick ?: {},
                onBackClick ?: {},
            ).invoke(currentComposer, 0)
        }, color = LocaleTheme.colorsLocal.current.background, content = { padding ->
            TrainingsContentSwitch(state, scrollState, uiEffect, scope, padding)
        }
    )

    // The back button is drawn after the container, so it is emitted on top of the container's
    // content.
    if (!state.isBottomTab) {
        ActionButton2(onBackClick = onBackClick)
    }
}

@Composable
internal fun TrainingsAppBar(
    title: String,
    scrollState: ChatLabels,
    isSimpleTopBar: Boolean,
    showSupport: Boolean,
    onSupportClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // When showSupport is false, support is null and neither bar variant gets a trailing action.
    val support = if (showSupport) {
        NavAction.IconAction(
            icon = painterResource(id = R.drawable.ic_support_outlined),
            contentDescription = stringResource(R.string.help_contact_support),
            onClick = onSupportClick,
        )
    } else null
    // The simple bar has no navigation action. Both variants show or hide according to the scroll
    // state of the list.
    if (isSimpleTopBar) {
        TitledTopAppBar(
            title = title, visibilityMode = VisibilityMode.ScrollVisible(state = scrollState),
            action = support
        )
    } else {
        val back = NavAction.IconAction(
            icon = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(R.string.a11y_back),
            onClick = onBackClick,
            enabled = true
        )
        TitledTopAppBar(
            title = title, visibilityMode = VisibilityMode.ScrollVisible(
                state = scrollState
            ), navAction = back,
            action = support,
        )
    }
}

/**
 * Removes the observer from the owner's lifecycle when disposed.
 */
@Suppress("FunctionName")
internal fun LifecycleObserverDisposable(
    lifecycleOwner: LifecycleOwner,
    observer: LifecycleEventObserver,
): DisposableEffectResult {
    // The returned object is the result DisposableEffect needs. Its removeObserver call matches
    // the addObserver call made in TrackScreenViewed.
    return object : DisposableEffectResult {
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
