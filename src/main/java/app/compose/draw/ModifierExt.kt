package app.compose.draw

import android.os.SystemClock
import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Returns a new modifier that draws a [color] band of height [blurRadius] behind the content,
 * raised by [offsetY].
 */
public fun Modifier.snowCover(
    color: Color,
    blurRadius: Dp,
    offsetY: Dp = 32.dp,
): Modifier = this.drawWithCache {
    // Pixel values are computed in the cache block, so they are recomputed only when the size or
    // the read state changes, not on every draw.
    val radius = blurRadius.toPx()
    val offset = offsetY.toPx()
    // The gradient spans exactly the band: transparent at its top edge and full color at its
    // bottom. With radius 48px and offset 32px, it runs from y=-32 to y=16.
    val brush = Brush.verticalGradient(
        listOf(Color.Transparent, color),
        startY = -offset,
        endY = radius - offset,
    )
    onDrawBehind {
        // The band is drawn behind the content and starts above the node's top edge, so it shows
        // there unless a parent clips.
        drawRect(brush, topLeft = Offset(0f, -offset), size = Size(size.width, radius))
    }
}

/**
 * Returns a new modifier that paints [colors] as a gradient over the content.
 */
public fun Modifier.gradientBackground(colors: List<Color>): Modifier = this.then(
    // An alpha below 1 makes the layer render offscreen, so the blend only affects the content.
    Modifier
        .graphicsLayer(alpha = 0.99f)
        .drawWithCache {
            onDrawWithContent {
                drawContent()
                // SrcAtop keeps the destination alpha, so the gradient shows only where the
                // content has already drawn pixels.
                drawRect(Brush.verticalGradient(colors), blendMode = BlendMode.SrcAtop)
            }
        }
)

/**
 * Draws the shape's outline with dashes over the content. Intervals alternate on and off lengths
 * in pixels.
 */
public fun Modifier.dottedBorder(
    strokeWidth: Dp,
    color: Color,
    shape: Shape,
    intervals: FloatArray,
): Modifier = this.drawWithCache {
    // The outline depends on size, layout direction and density, and the cache rebuilds it when
    // these change.
    val outline = shape.createOutline(size, layoutDirection, this)
    val stroke = Stroke(width = strokeWidth.toPx(), pathEffect = PathEffect.dashPathEffect(intervals))
    onDrawWithContent {
        drawContent()
        drawOutline(outline, color, style = stroke)
    }
}

/*
 * Clickable without an indication.
 */
public fun Modifier.clickable(
    onClick: () -> Unit,
): Modifier {
    // composed lets remember keep one interaction source per call site across recompositions.
    return this.composed {
        foundationClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )
    }
}

/*
 * Clickable that ignores clicks arriving within [debounce] milliseconds of the last handled one.
 */
public fun Modifier.debouncedClickable(
    debounce: Long = 500L,
    onClick: () -> Unit,
): Modifier {
    return this.composed {
        // Starting at 0 lets the first click through, because elapsedRealtime counts from boot.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        foundationClickable {
            // elapsedRealtime is monotonic, so wall-clock changes cannot block clicks. With
            // debounce 500, clicks at 1000, 1300 and 1500 handle the first and third.
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime.longValue >= debounce) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }
}

/*
 * Reports every completed tap without consuming it, observing it in the Initial pass.
 */
public fun Modifier.clicksSpy(onClick: () -> Unit): Modifier {
    return this.pointerInput(Unit) {
        awaitEachGesture {
            // requireUnconsumed = false catches presses that children already consumed.
            awaitFirstDown(requireUnconsumed = false)
            // A null result means the gesture was cancelled, left the bounds or was consumed, so
            // only completed taps are reported.
            if (waitForUpOrCancellation(PointerEventPass.Initial) != null) {
                onClick()
            }
        }
    }
}
