package app.stories.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.appbar.TopAppBarLayout as TopAppBar
import app.factories3.UiEffectIdentity
import app.stories.state.StoriesButtonProps
import app.stories.state.StoriesViewState
import app.ui.components3.NavAction.IconAction
import app.ui.widget.pageProgress as StoriesProgress
import com.jalvivo.obvibex.stories.StoriesViewModel
import com.jalvivo.obvibex.storiescore.ui.ButtonsBar
import com.jalvivo.obvibex.storiescore.ui.EmptyState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

/**
 * The stories screen (written from its callers: the fragment's content draws `StoriesScreen(viewModel, uiEffect)`, and
 * the compiled ScreenContentInvoker draws `StoriesContent(state, uiEffect)`): nothing while no stories show, else the
 * shown stories' page.
 */
@Composable
fun StoriesScreen(viewModel: StoriesViewModel, uiEffect: UiEffectIdentity<*>) {
    val state by viewModel.stateFlow.collectAsState()
    when (val viewState = state) {
        null -> EmptyState()
        else -> StoriesContent(viewState, uiEffect)
    }
}

/**
 * One stories page: the top bar (back from the second page, the page progress, close), the page itself sliding in
 * the direction of the page change (StoriesContent, StoriesTransitionSpec), and the page's note and buttons. System
 * back goes back a page, or closes the stories on the first. The stories' effects (text snackbars) are shown by the
 * app's global effects handler; [uiEffect] is taken in the compiled form's place.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun StoriesContent(state: StoriesViewState, uiEffect: UiEffectIdentity<*>) {
    val scope = rememberCoroutineScope()
    val navigation = state.navigationProps
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedContent(
            targetState = state,
            transitionSpec = { StoriesTransitionSpec().invoke(this) },
            contentKey = { StoriesStateKey().invoke(it) },
            label = "stories",
        ) { page ->
            StoriesContent(page.navigationProps).invoke(this, page, currentComposer, 0)
        }
        TopAppBar(
            navAction = navigation.backButton?.let { back ->
                IconAction(painterResource(R.drawable.ic_back), stringResource(R.string.a11y_back), { scope.launch { back.action() } })
            },
            action = IconAction(
                painterResource(R.drawable.ic_close),
                stringResource(R.string.a11y_close),
                { scope.launch { navigation.closeButton?.action?.invoke() } },
            ),
            content = {
                if (state.isShowProgress) StoriesProgress(state.progressBar, state.numberOfPages)
            },
        )
        ButtonsBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            // A page without the gradient (the period tracker's parameters page) keeps a plain bar.
            backgroundBrush = if (navigation.showGradientBackground) {
                androidx.compose.ui.graphics.Brush.verticalGradient(
                    0f to androidx.compose.ui.graphics.Color.Transparent,
                    0.3f to app.theme.colorsLocal.current.background,
                    1f to app.theme.colorsLocal.current.background,
                )
            } else {
                androidx.compose.ui.graphics.SolidColor(app.theme.colorsLocal.current.background)
            },
        ) {
            // The page's note over its buttons (the period tracker's input limits).
            navigation.disclaimer?.let {
                Text(it, modifier = Modifier.fillMaxWidth(), textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            }
            navigation.primaryButton?.let { StoriesButton(it, primary = true) }
            navigation.secondaryButton?.let { StoriesButton(it, primary = false) }
            navigation.tertiaryButton?.let { StoriesButton(it, primary = false) }
        }
    }
    BackHandler {
        scope.launch { (navigation.backButton ?: navigation.closeButton)?.action?.invoke() }
    }
}

/** A page button: a tap runs its action; a tap on a disabled button runs its disabled-press action, if any. */
@Composable
private fun StoriesButton(button: StoriesButtonProps, primary: Boolean) {
    val scope = rememberCoroutineScope()
    val onClick: () -> Unit = {
        scope.launch {
            if (button.isEnabled) button.onClick.action() else button.onPressDisabled?.action?.invoke()
        }
    }
    val modifier = Modifier.fillMaxWidth()
    if (primary) {
        Button(onClick = onClick, modifier = modifier, enabled = button.isEnabled || button.onPressDisabled != null) {
            Text(button.text)
        }
    } else {
        TextButton(onClick = onClick, modifier = modifier) { Text(button.text) }
    }
}
