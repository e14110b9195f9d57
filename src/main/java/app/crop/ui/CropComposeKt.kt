/*
 * Composables that build a crop screen from parameters alone. The image is laid out in a crop
 * layout hosting a chart component, and a separate effect runs ComposeBlockComposables in a
 * coroutine keyed on the active flag. A container fades in an overlay that stacks the sampled
 * bitmap under a crop shape frame. Crop results leave only through the onCropStart and
 * onCropSuccess callbacks, which are passed through unchanged.
 */
package app.crop.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import app.channels.BufferHolder
import app.ui.crop.RectCropShape
import app.util3.Bitmap2
import app.util3.ColorPalette
import com.smarttoolfactory.cropper.settings.CropType
import crop.properties.CropProperties
import crop.properties.CropStyle
import draw.ClipModifiers
import androidx.compose.ui.geometry.Rect as Rect2
import layout.CropLayout
import overlay.CropBitmap
import overlay.CropShape

/**
 * Clips the optional modifier before layout and takes the content scale from the crop properties;
 * the chart component gets every crop argument plus the palette background color.
 */
@Composable
fun CropImage(
    modifier: Modifier?,
    imageBitmap: Bitmap2,
    cropStyle: CropStyle?,
    cropProperties: CropProperties,
    active: Boolean,
    onCropStart: () -> Unit,
    onCropSuccess: (Any?) -> Unit,
) {
    val backgroundColor = ColorPalette.background
    val clippedModifier = ClipModifiers.clip(modifier)
    val contentScale = cropProperties.contentScale
    CropLayout(
        modifier = clippedModifier,
        imageBitmap = imageBitmap,
        contentScale = contentScale,
        content = {
            app.ui.chart.ChartComponent(
                imageBitmap = imageBitmap,
                cropProperties = cropProperties,
                cropStyle = cropStyle,
                active = active,
                onCropStart = onCropStart,
                onCropSuccess = onCropSuccess,
                backgroundColor = backgroundColor
            )
        }
    )
}

@Composable
fun CropEffects(active: Boolean, bitmap: Bitmap2, rect: Rect2, shape: RectCropShape, onCropStart: () -> Unit, onCropSuccess: (Any?) -> Unit) {
    // Density and layout direction are read here because composition locals cannot be read inside
    // the effect coroutine; the holder is remembered so one instance survives recompositions.
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val bufferHolder = remember { BufferHolder() }
    // Runs the crop again whenever the active flag changes
    LaunchedEffect(active) {
        // Keyed only on active, so a new bitmap, rect or shape alone does not restart it; the
        // running coroutine keeps the values captured at launch.
        ComposeBlockComposables(
            active = active,
            bufferHolder = bufferHolder,
            bitmap = bitmap,
            rect = rect,
            shape = shape,
            layoutDirection = layoutDirection,
            density = density,
            onCropStart = onCropStart,
            onCropSuccess = onCropSuccess
        )
    }
}

@Composable
fun CropContainer(
    modifier: Modifier?,
    visible: Boolean,
    bitmap: Bitmap2,
    width: Float,
    height: Float,
    sampleWidth: Int,
    sampleHeight: Int,
    scale: Float,
    cropType: CropType,
    shape: RectCropShape,
    style: CropStyle,
    rect: Rect2,
    shapeColor: Long,
    backgroundColor: Color
) {
    // Fills all available space with the background and anchors the overlay at the top start; the
    // caller's modifier goes to the bitmap, not this box.
    Box(modifier = Modifier.Companion.fillMaxSize(1f).background(backgroundColor), contentAlignment = Alignment.Companion.TopStart) {
        // Fades in over 500 milliseconds when visible turns true; with no exit given, the default
        // exit applies when it turns false.
        AnimatedVisibility(visible = visible, enter = fadeIn(animationSpec = tween(durationMillis = 500))) {
            CropOverlay(
                modifier = modifier,
                bitmap = bitmap,
                width = width,
                height = height,
                sampleWidth = sampleWidth,
                sampleHeight = sampleHeight,
                cropType = cropType,
                shape = shape,
                scale = scale,
                style = style,
                shapeColor = shapeColor,
                rect = rect
            )
        }
    }
}

@Composable
fun CropOverlay(
    modifier: Modifier?,
    bitmap: Bitmap2,
    width: Float,
    height: Float,
    sampleWidth: Int,
    sampleHeight: Int,
    cropType: CropType,
    shape: RectCropShape,
    scale: Float,
    style: CropStyle,
    shapeColor: Long,
    rect: Rect2
) {
    val boxModifier = Modifier.Companion
    // Later Box children draw above earlier ones, so the crop shape is drawn over the bitmap.
    Box(modifier = boxModifier, contentAlignment = Alignment.Companion.Center) {
        CropBitmap(
            coreModifier = modifier,
            bitmap = bitmap,
            sampleWidth = sampleWidth,
            sampleHeight = sampleHeight
        )
        // Width and height floats are used directly as dp, and dynamic cropping is enabled only
        // for the Dynamic crop type.
        CropShape(
            modifier = Modifier.Companion.size(width.dp, height.dp),
            rect = rect,
            shape = shape,
            shapeColor = shapeColor,
            overlayColor = style.overlayColor,
            handleColor = style.handleColor,
            strokeWidth = style.strokeWidth,
            dynamicCrop = cropType == CropType.Dynamic,
            scale = scale
        )
    }
}
