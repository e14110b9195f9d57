/*
 * Draws a progress screen. It launches a screen-shown effect once, derives a loading state from
 * whether the view state is Loaded, and raises a lock snackbar through a popup host when the
 * incoming effect reports a future-day selection. The same coroutine scope and view state feed
 * both the top bar and the content of the Scaffold.
 */
package app.tortatia.progress

import androidx.compose.foundation.background
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.calendar.state.DaySelection
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHost
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.obvibex.designsystem.molecule.popup.rememberPopupHostState
import com.jalvivo.workoutme.R
import app.factories3.UiEffectIdentity
import resources.localizedStringResource
import app.theme.LocaleTheme

@Composable
fun FutureDayContent(
    viewState: TortaTiaProgressViewState,
    effectIdentity: UiEffectIdentity<out DaySelection>?,
) {
    // Keyed on Unit, so the block runs once when this composable enters composition and is not
    // restarted when viewState changes.
    LaunchedEffect(Unit, ScreenShownCoroutine(viewState))

    val isLoaded = viewState is TortaTiaProgressViewState.Loaded
    // Starts at isLoaded and relaunches its producer whenever isLoaded flips. ProgressContent
    // receives the State object rather than its current value.
    val loadingHandler = produceState(
        initialValue = isLoaded,
        key1 = isLoaded,
        producer = { ShowLoadingCoroutine(viewState) },
    )
    val coroutineScope = rememberCoroutineScope()

    val popupHostState = rememberPopupHostState()
    PopupHost(hostState = popupHostState)
    val effect = effectIdentity?.effect
    // A null identity or any other effect type shows no snackbar.
    if (effect is DaySelection.FutureDaySelected) {
        SnackbarEffect(
            popupHostState = popupHostState,
            title = localizedStringResource(R.string.future_day_snackbar),
            iconRes = R.drawable.ic_lock_fill,
            timeStamp = effect.timeStamp,
        )
    }

    Scaffold(
        modifier = Modifier.background(
            color = LocaleTheme.colorsLocal.current.screenBackground,
            shape = RectangleShape,
        ),
        topBar = {
            ProgressTopBar(
                coroutineScope = coroutineScope,
                viewState = viewState,
            )
        },
        containerColor = LocaleTheme.colorsLocal.current.screenBackground,
        content = { paddingValues ->
            ProgressContent(
            scope = coroutineScope,
            viewState = viewState,
            showLoading = loadingHandler,
            paddingValues = paddingValues,
        ) },
    )
}
