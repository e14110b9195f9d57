/*
 * Builds the content shown over the camera: a hint label stacked above the camera controls, with
 * every control wired to the view model. Each callback launches a coroutine on scope rather than
 * calling the view model directly, so suspend work runs outside the click handler. A gallery pick
 * goes through an activity-result launcher, whose result goes to onImagePicked. The photo button
 * passes the preview view, context and current summary to processCurrentCapture. Content is an
 * extension, so it can only be called inside an AnimatedVisibilityScope.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import bralero.viewstate.CapturingZoneDetails
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.camera.view.PreviewView
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.camera.CameraControls
import app.camera.FlashToggleViewState
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything Content needs as fields, so Content takes no parameters. summary may be null
 * and is passed unchanged to the capture call.
 */
internal class AiSummaryContent(
    val scope: CoroutineScope,
    val viewModel: BraleRoState,
    val sheetState: FlashToggleViewState,
    val previewView: PreviewView,
    val summary: CapturingZoneDetails?,
    val onDismiss: () -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier,
        ) {

            // Read here, during composition, because the photo click lambda runs later, outside
            // composition, where LocalContext cannot be read.
            val context = LocalContext.current
            Text(
                text = stringResource(R.string.calorie_tracker_ai_and_barcode_capture_hint),
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .background(
                        color = LocaleTheme.colorsLocal.current.hintBackground,
                        shape = RoundedCornerShape(size = 24.dp)
                    )
                    .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 8.dp),
                color = LocaleTheme.colorsLocal.current.hintText,
                style = LocaleTheme.typographyLocal.current.bodyMediumSemibold,
            )

            // Remembered so the same contract instance is reused across recompositions.
            val contract = remember { ActivityResultContracts.GetContent() }
            // The result is the picked content Uri, or null if the user cancels. Null is forwarded
            // to onImagePicked as well.
            val launcher = rememberLauncherForActivityResult(
                contract = contract,
                onResult = { result ->
                    scope.launch { viewModel.onImagePicked(result) }
                }
            )
            CameraControls(
                isFlashEnabled = sheetState,
                onPhotoClick = {
                    scope.launch { viewModel.processCurrentCapture(previewView, context, summary) }
                },
                onOpenGalleryClick = {
                    scope.launch { viewModel.openGallery(launcher) }
                },
                onFlashClick = {
                    onDismiss()
                    scope.launch { viewModel.toggleFlash(sheetState) }
                },
                modifier = null
            )
        }
    }
}
