/*
 * Shows the picked gallery image in a square-ratio cropper, after scaling it and trimming it
 * around its centre to fit the container measured by BoxWithConstraints. The bitmap comes from
 * imageState, and the trimmed copy is remembered per container size. That copy goes to
 * ImageCropper with crop settings built from strokeWidth and cropSizePacked. Starting a crop sets
 * croppingState to true, and the crop result goes to a CropResultHandler built from the scope,
 * context, view state and two of the mutable states.
 */
package calorie.gallery.preview

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.smarttoolfactory.cropper.ImageCropper as CropImage
import app.theme.LocaleTheme
import androidx.compose.foundation.layout.BoxWithConstraintsScope as BoxConstraintsScope
import androidx.compose.foundation.layout.size
import com.smarttoolfactory.cropper.model.AspectRatio
import com.smarttoolfactory.cropper.model.RectCropShape
import androidx.compose.ui.unit.Density as DensityProvider
import androidx.compose.ui.unit.IntSize as IntSizeValue
import androidx.compose.ui.graphics.ImageBitmap as Bitmap2
import androidx.compose.ui.graphics.asAndroidBitmap as toAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.smarttoolfactory.cropper.model.OutlineType
import com.smarttoolfactory.cropper.settings.CropType
import com.smarttoolfactory.cropper.settings.CropOutlineProperty
import com.smarttoolfactory.cropper.settings.CropProperties
import com.smarttoolfactory.cropper.settings.CropStyle
import kotlinx.coroutines.CoroutineScope

internal class PreviewCropContent(
    private val density: DensityProvider,
    private val imageState: MutableState<Bitmap2?>,
    private val cropSizePacked: Int,
    private val strokeWidth: Float,
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewState: CalorieTrackerGalleryPreviewViewState,
    private val barcodeIntegrationState: MutableState<Boolean>,
    private val croppingState: MutableState<Boolean>,
) : @Composable (BoxConstraintsScope) -> (Unit) {
    @Composable
    override fun invoke(
        boxScope: BoxConstraintsScope,
    ) {
        // The container bounds are converted from dp to pixels so they can be compared with the
        // bitmap's pixel size.
        val containerWidth = with(density) { boxScope.maxWidth.toPx() }
        val containerHeight = with(density) { boxScope.maxHeight.toPx() }

        // When imageState holds null, nothing is composed, so the cropper appears only once a
        // bitmap is set.
        imageState.value?.let { bitmap ->
            val croppedImage = remember(containerWidth, containerHeight) {
                val androidBitmap = bitmap.toAndroidBitmap()
                val bmpWidth = bitmap.width.toFloat()
                val bmpHeight = bitmap.height.toFloat()
                // The starting scale is the cover scale: the larger of the two ratios makes the
                // bitmap fill the container on both axes before the caps below reduce it.
                var scale = maxOf(containerWidth / bmpWidth, containerHeight / bmpHeight)
                // zoom is capped at 135% of the container width and 200% of its height
                val fillZoom = (1 + 0.35f) * containerWidth / bmpWidth
                val fillZoomHeight = (1 + 1f) * containerHeight / bmpHeight
                // Example: a 1080x1920 container and a 4000x3000 bitmap give a cover scale of
                // max(0.27, 0.64) = 0.64. fillZoom is 1.35*1080/4000 = 0.3645 and fillZoomHeight
                // is 2*1920/3000 = 1.28, so scale becomes 0.3645.
                if (scale > fillZoom) scale = fillZoom
                if (scale > fillZoomHeight) scale = fillZoomHeight

                // The sizes are truncated to Int: in the example, 4000*0.3645 gives 1458 and
                // 3000*0.3645 gives 1093.
                val scaledWidth: Int = (bmpWidth * scale).toInt()
                val scaledHeight: Int = (bmpHeight * scale).toInt()
                val scaledBitmap: Bitmap =
                    Bitmap.createScaledBitmap(androidBitmap, scaledWidth, scaledHeight, true)

                // Half of the overflow on each axis, so the trimmed window sits in the centre. In
                // the example X is (1458-1080)/2 = 189 and Y is (1093-1920)/2 = -413.5.
                val scaledCenterX = (scaledWidth - containerWidth) / 2
                val scaledCenterY = (scaledHeight - containerHeight) / 2

                var centeredBitmapX: Int =
                    scaledCenterX.toInt()
                var centeredBitmapY: Int =
                    scaledCenterY.toInt()
                // A negative offset means the scaled bitmap is smaller than the container on that
                // axis, so trimming starts at its edge. The example's Y of -413 becomes 0.
                if (centeredBitmapX < 0) centeredBitmapX = 0
                if (centeredBitmapY < 0) centeredBitmapY = 0

                // The window is the container size, cut down to what remains of the scaled bitmap
                // past the offset so createBitmap stays inside its bounds. The example yields a
                // 1080x1093 bitmap starting at (189, 0).
                val centeredBitmap = Bitmap.createBitmap(
                    scaledBitmap,
                    centeredBitmapX,
                    centeredBitmapY,
                    (if (containerWidth.toInt() < scaledWidth - centeredBitmapX) containerWidth.toInt() else scaledWidth - centeredBitmapX),
                    (if (containerHeight.toInt() < scaledHeight - centeredBitmapY) containerHeight.toInt() else scaledHeight - centeredBitmapY)
                )
                // The trimmed bitmap is converted back to a Compose ImageBitmap for the cropper.
                centeredBitmap.asImageBitmap()
            }

            // The crop is dynamic, with a rectangular outline locked to a 1:1 aspect ratio, and
            // the picture is fit inside the cropper.
            val cropProperties = CropProperties(
                cropType = CropType.Dynamic,
                strokeWidth = strokeWidth,
                contentScale = ContentScale.Fit,
                cropOutlineProperty = CropOutlineProperty(
                    OutlineType.Rect,
                    RectCropShape()
                ),
                aspectRatio = AspectRatio(1f),
                // the same size is packed as both width and height
                resultMinSize = IntSizeValue(cropSizePacked, cropSizePacked)
            )

            // The cropper is sized in dp converted from the trimmed bitmap's pixel size, so on
            // screen it covers exactly the trimmed area.
            CropImage(
                modifier = Modifier.size(
                    width = with(density) { croppedImage.width.toDp() },
                    height = with(density) { croppedImage.height.toDp() }
                ),
                imageBitmap = croppedImage,
                cropStyle = CropStyle(
                    contrast = 1,
                    highlightColor = LocaleTheme.colorsLocal.current.accent,
                    shadowColor = LocaleTheme.colorsLocal.current.accent,
                    lightshadowColor = LocaleTheme.colorsLocal.current.darkLight
                ),
                cropProperties = cropProperties,
                useBarcodeIntegrationDesign = barcodeIntegrationState.value,
                onStartCropping = remember { { croppingState.value = true } },
                cropResultCallback = remember(scope, context, viewState) {
                    // Remembered per scope, context and view state. The handler receives
                    // croppingState and barcodeIntegrationState as its two states, in that order,
                    // and sets both to false when a crop result arrives.
                    CropResultHandler(
                        scope,
                        croppingState,
                        barcodeIntegrationState,
                        viewState,
                        context
                    )
                },
            )
        }
    }
}
