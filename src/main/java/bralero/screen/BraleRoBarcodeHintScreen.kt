/*
 * Draws a hint screen over a live camera preview that asks the user to snap food or a barcode,
 * with a button to dismiss the hint. The layers are stacked in one Box: the scan content first,
 * then a gradient scrim, then a column anchored to the bottom. Button taps, system back and camera
 * failure each go to a callback held by the view state. Each callback is started with launch on
 * the supplied coroutine scope, because it is triggered from a plain non-suspending UI callback.
 */
package bralero.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography
import camera.CameraHolder
import bralero.viewstate.BraleRoState
import components.ScanPhaseContent
import app.camera.PlateBarcodeAnimation
import app.ui.buttons.BaseButton
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.navigationBarsPadding
import actions.performAction

/**
 * The cameraHolder may be null and is passed on to ScanPhaseContent unchanged.
 */
@Composable
fun BraleRoBarcodeHintScreen(
    viewState: BraleRoState.AiBarcodeHint,
    cameraHolder: CameraHolder?,
    coroutineScope: CoroutineScope
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The preview here is only a backdrop. The capture, ready and preview-created callbacks do
        // nothing and no capturing zone is given, so camera failure is the only reaction. That
        // failure forwards onCameraErrorOccurred through performAction, where the other handlers
        // call action() directly.
        ScanPhaseContent(
            modifier = Modifier
                .fillMaxSize(),
            cameraHolder = cameraHolder,
            viewState = viewState,
            onCameraFailed = { coroutineScope.launch { performAction(viewState.onCameraErrorOccurred) } },
            onCameraReady = {}, onCaptureClick = {}, onPreviewViewCreated = {}, capturingZoneDetails = null,
        )
        // Vertical gradient scrim behind the hint content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            LocalAppColors.current.backgroundPrimary
                                .copy(alpha = 0.1f),
                            LocalAppColors.current.backgroundPrimary
                                .copy(alpha = 1f)
                        )
                    )
                )
        )
        // This column is declared after the scrim, so it draws on top of it. The scrim runs from
        // 10% alpha at the top to full alpha at the bottom, so this bottom-aligned text sits on an
        // opaque background. navigationBarsPadding keeps the button above the system navigation
        // bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PlateBarcodeAnimation()
            Spacer(modifier = Modifier.height(20.dp))
            // The testTag strings identify the title and the description in the semantics tree,
            // and test matchers look them up by exact string.
            Text(
                text = stringResource(R.string.calorie_tracker_snap_your_food_to_log_it),
                modifier = Modifier
                .fillMaxWidth().testTag("snapYourFoodTitleTestTag"),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current
                            .titleSmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.calorie_tracker_get_instant_info_about_meal_or_barcode),
                modifier = Modifier
                .fillMaxWidth().testTag("snapYourFoodDescriptionTestTag"),
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current
                            .subheadlineMedium
            )
            Spacer(modifier = Modifier.height(48.dp))
            // The label is uppercased with Locale.ROOT so its casing does not change with the
            // device language, for example Turkish dotted and dotless i.
            BaseButton(
                stringResource(R.string.calorie_tracker_got_it)
                            .uppercase(Locale.ROOT),
                onClick = { coroutineScope.launch { viewState.onGotItClicked.action() } }
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
    // While this screen is composed, system back is intercepted and sent to onBackClicked instead
    // of the default back navigation.
    BackHandler {
        coroutineScope.launch { viewState.onBackClicked.action() }
    }
}
