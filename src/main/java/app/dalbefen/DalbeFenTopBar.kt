/*
 * Builds the health-notice top bar with a localized title and a back icon. Tapping the icon
 * launches the view state's back action on the given scope.
 */
package app.dalbefen

import accessibility.accessibilityString
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.click.rememberClickHandler
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.localizedStringResource
import topbar.AppTopBar as TopBar
import toolbar.ToolbarItem as TopBarButton
import toolbar.ToolbarStyle as TopBarStyle

/**
 * The caller owns the scope, so cancelling it also cancels a back action that is still running.
 */
internal fun dalbeFenTopBar(scope: CoroutineScope, viewState: DalbeFenViewState) = @Composable {
    val title = localizedStringResource(R.string.workout_preview_health_notice)
    // The handler only launches a coroutine, so the tap returns before backClicked finishes.
    val onBackClick = rememberClickHandler {
        scope.launch {
            // Reads viewState captured when dalbeFenTopBar was called; a newer state needs a
            // new call to change the back action.
            viewState.backClicked.action()
        }
    }
    TopBar(
        modifier = Modifier.testTag("health_notice_title"),
        title = title,
        navigationIcon = TopBarButton.Icon(
            painterResource(R.drawable.ic_back),
            accessibilityString(R.string.a11y_back),
            onBackClick,
            true,
            null,
            null,
            null
        ),
        style = TopBarStyle.Default
    )
}
