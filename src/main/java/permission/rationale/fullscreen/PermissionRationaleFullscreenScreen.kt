/*
 * Shows a full-screen rationale for a permission. Nothing is drawn until the view model's flow
 * first emits a Loaded state, and that value is then used for the rest of the screen's life.
 * System back and the close icon run the close action, the primary button runs the request action,
 * and the secondary button runs the cancel action. Each action is launched in a coroutine scope
 * owned by the composition. The close icon and the cancel button each keep their own last-tap time
 * to drop repeated taps.
 */
package permission.rationale.fullscreen

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.appbar.TitledTopAppBar
import buttons.PrimaryButton
import buttons.SecondaryButton
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import app.ui.components3.NavAction
import rationale.permissionAlarms
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
fun PermissionRationaleFullscreenScreen(
    viewModel: PermissionRationaleViewModel
) {
    // The state is held in remember, so it survives recomposition but starts again from null if
    // this composable leaves the composition.
    var state: PermissionRationaleState.Loaded? by remember { mutableStateOf<PermissionRationaleState.Loaded?>(null) }

    // The first loaded state is kept, later updates do not replace it.
    val stateFromModel by viewModel.stateFlow.collectAsState()
    // The cast is needed because stateFromModel is a delegated property, which Kotlin cannot
    // smart-cast after the is check.
    if (state == null && stateFromModel is PermissionRationaleState.Loaded) {
        state = stateFromModel as PermissionRationaleState.Loaded
    }

    (state)?.let { PermissionRationaleFullscreenScreenContent(it) }
}

@Composable
fun PermissionRationaleFullscreenScreenContent(viewState: PermissionRationaleState.Loaded) {

    // Coroutines launched here are cancelled when this content leaves the composition, so an
    // action still running at that point is stopped.
    val scope = rememberCoroutineScope()
    // Back presses have no tap guard, so every press launches the close action again.
    BackHandler { scope.launch { viewState.closeProps.action() } }

    Column(
        modifier = Modifier.background(color = LocaleTheme.colorsLocal.current.backgroundPrimary, shape = RectangleShape).navigationBarsPadding().fillMaxSize()
    ) {
        // Null means no tap has been accepted yet. The window is measured from the last accepted
        // tap: taps at 5000, 5800 and 6100 ms run, skip and run, because the gaps are 800 and 1100
        // ms. A gap of exactly 1000 ms is still skipped.
        var permissionsLastClick by remember { mutableStateOf<Long?>(null) }
        // Taps within one second of the previous accepted tap are ignored.
        val closeOnClick = {
            val prevClick = permissionsLastClick
            val now = SystemClock.uptimeMillis()
            if (prevClick == null || now - prevClick > 1000) {
                // The time is stored before launching, so a second tap handled before the
                // coroutine runs already sees it and is dropped.
                permissionsLastClick = now
                scope.launch { viewState.closeProps.action() }
            }
        }

        TitledTopAppBar(
            navAction = NavAction.IconAction(
                icon = painterResource(R.drawable.ic_close),
                contentDescription = stringResource(R.string.a11y_close),
                onClick = closeOnClick,
            ),
            backgroundColor = LocaleTheme.colorsLocal.current.backgroundPrimary
        )
        // Only EXACT_ALARMS adds the permissionAlarms() content; other permissions show nothing in
        // this slot.
        when (viewState.permission) {
            Permission.EXACT_ALARMS -> permissionAlarms()
            else -> {}
        }
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(id = R.string.permissions_notification_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag("permission_rationale_fullscreen_title_test_tag"),
            color = LocaleTheme.colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.titleMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.permissions_alarms_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag("permission_rationale_fullscreen_description_test_tag"),
            color = LocaleTheme.colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typographyLocal.current.subheadlineMedium
        )
        // The weighted spacer takes all leftover height, which pushes the two buttons to the
        // bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // The primary button has no tap guard, so each tap launches the request action.
        PrimaryButton(
            text = stringResource(viewState.requestProps.textResId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag("permission_rationale_fullscreen_primary_button_test_tag"),
            onClick = { scope.launch { viewState.requestProps.onClick.action() } }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // This timestamp is separate from the close icon's, so a cancel tap right after a close
        // tap is not blocked.
        var cancelLastClick by remember { mutableStateOf<Long?>(null) }
        // Taps within one second of the previous accepted tap are ignored.
        val cancelOnClick = {
            val prevClick = cancelLastClick
            val now = SystemClock.uptimeMillis()
            if (prevClick == null || now - prevClick > 1000) {
                cancelLastClick = now
                scope.launch { viewState.cancelProps.onClick.action() }
            }
        }
        SecondaryButton(
            text = stringResource(viewState.cancelProps.textResId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag("permission_rationale_fullscreen_secondary_button_test_tag"),
            onClick = cancelOnClick
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}
