/*
 * Shows a picture picked from the gallery so the user can crop it, and reports the user's choices
 * through the view state's actions. The URI is decoded off the main thread into a remembered
 * bitmap state, which PreviewCropContent reads once it is filled. The two remembered flags are
 * passed to PreviewCropContent as state holders, so this screen and the cropper read and write the
 * same values. The confirm button sets the request flag before it dispatches its action, and it is
 * disabled while the cropping flag is true.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.gallery

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import actions.TopBarAction
import app.theme.ThemeAccessors
import calorie.gallery.preview.CalorieTrackerGalleryPreviewFragmentArgs
import calorie.gallery.preview.PreviewCropContent
import calorie.gallery.preview.ViewStateStore
import com.jalvivo.workoutme.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import topbar.TopBar

/** Smallest side of the cropped picture, and the crop outline's stroke width. */
private val CropMinSize = 100.dp
/**
 * A plain float rather than dp, so it reaches PreviewCropContent without the density conversion
 * that CropMinSize goes through.
 */
private const val CropStrokeWidth = 2f

/**
 * The gallery picture's preview: the picture at navigationArgs.pictureUri is loaded and shown for
 * cropping (PreviewCropContent). The confirm button sends confirmClicked and asks for the crop: the
 * square cut is saved and sent as pictureCropped. While the crop runs the button does nothing. The
 * close button sends closeClicked and system back backClicked. A picture that cannot be read sends
 * errorOccurred. The screen reports itself viewed once.
 *
 * PreviewCropContent takes two flags, which CropResultHandler clears once the crop is back: the
 * crop request (its barcodeIntegrationState, handed to the cropper) and the crop running (its
 * croppingState, set when the cropper starts).
 */
@Composable
internal fun CalorieTrackerGalleryPreviewContent(
    viewModel: ViewStateStore,
    navigationArgs: CalorieTrackerGalleryPreviewFragmentArgs,
) {
    // collectAsState recomposes on every new state, so each callback below comes from the latest
    // state.
    val viewState by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Stays null until a decode succeeds, and then the cropper recomposes with the bitmap.
    val imageState = remember { mutableStateOf<ImageBitmap?>(null) }
    // Only the confirm button sets this to true. PreviewCropContent reads it under the name
    // barcodeIntegrationState.
    val cropRequestState = remember { mutableStateOf(false) }
    val croppingState = remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once each time the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewState.screenViewed.action()
    }
    // Keyed on the URI: a different URI cancels any load still running and decodes the new
    // picture.
    LaunchedEffect(navigationArgs.pictureUri) {
        val bitmap = withContext(Dispatchers.IO) {
            // Three cases end in null and so in errorOccurred: a thrown exception (for example a
            // malformed or unreadable URI), a null stream, or decodeStream returning null for data
            // that is not an image.
            runCatching {
                // use closes the stream after decoding, even when decoding throws.
                context.contentResolver.openInputStream(Uri.parse(navigationArgs.pictureUri))
                    ?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
        }
        if (bitmap != null) {
            imageState.value = bitmap.asImageBitmap()
        } else {
            // Nothing retries the load. The error is reported once per URI.
            viewState.errorOccurred.action()
        }
    }
    BackHandler {
        // The actions are suspend functions, so they are launched in the screen's scope rather
        // than called directly.
        scope.launch { viewState.backClicked.action() }
    }

    with(ThemeAccessors) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.backgroundPrimary)
                .systemBarsPadding()
        ) {
            // The close icon stays enabled during a crop, unlike the confirm button.
            TopBar(
                navigationAction = TopBarAction.Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.a11y_close),
                    onClick = { scope.launch { viewState.closeClicked.action() } },
                    enabled = true,
                    tint = colors.iconPrimary,
                ),
                backgroundColor = Color.Transparent,
            )
            // weight(1f) gives the cropper whatever height is left between the top bar and the
            // confirm button.
            BoxWithConstraints(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // PreviewCropContent returns an extension on the box scope, which is invoked with
                // this scope. The crop size is rounded to pixels, so 100.dp at density 2.75
                // becomes 275 px.
                PreviewCropContent(
                    density = density,
                    imageState = imageState,
                    cropSizePacked = with(density) { CropMinSize.roundToPx() },
                    strokeWidth = CropStrokeWidth,
                    scope = scope,
                    context = context,
                    viewState = viewState,
                    barcodeIntegrationState = cropRequestState,
                    croppingState = croppingState,
                ).invoke(this)
            }
            // Modifier order matters here: the outer 20dp padding sits outside the rounded
            // background and the click area, and the 14dp vertical padding sits inside them.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
                    .background(colors.accentPrimary, RoundedCornerShape(24.dp))
                    .clickable(enabled = !croppingState.value) {
                        // The flag is set before the action's coroutine is launched, so the
                        // cropper sees the request in the next composition whatever the action
                        // does.
                        cropRequestState.value = true
                        scope.launch { viewState.confirmClicked.action() }
                    }
                    .padding(vertical = 14.dp)
                    .testTag("galleryPreviewConfirmTestTag"),
                contentAlignment = Alignment.Center,
            ) {
                // backgroundPrimary is used as the text colour so the label contrasts with the
                // accent-coloured button.
                Text(
                    text = stringResource(R.string.calorie_tracker_gallery_preview_confirm),
                    color = colors.backgroundPrimary,
                    style = typography.body1,
                )
            }
        }
    }
}
