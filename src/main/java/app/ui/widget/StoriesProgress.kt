/*
 * Renders a fixed 120 by 3 dp segmented bar. Its fill animates toward the current count, and it is
 * mirrored in right-to-left layouts. Drawing goes through ProgressDrawer, and the unanimated
 * counts are exposed as semantics properties. StoriesProgress only forwards its arguments, in the
 * same order, to pageProgress.
 */
package app.ui.widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * These keys carry the integer counts, not the animated Float, so readers see the target page
 * immediately.
 */
val currentProgressKey = SemanticsPropertyKey<Int>("StoriesProgressKey")
var SemanticsPropertyReceiver.currentProgress by currentProgressKey

val totalProgressKey = SemanticsPropertyKey<Int>("StoriesTotalKey")
var SemanticsPropertyReceiver.totalProgress by totalProgressKey

@Composable
fun pageProgress(
    currentProgress: Int,
    totalProgress: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = LocaleTheme.colorsLocal.current.progressActive,
    inactiveColor: Color = LocaleTheme.colorsLocal.current.progressInactive,
) {
    // Clamping keeps the fill inside the bar; for example, currentProgress 7 with total 5 animates
    // to 5. Mid-animation the value is fractional, and DrawBehindProgress draws that as a partly
    // filled segment.
    val size = animateFloatAsState(
        targetValue = currentProgress.coerceIn(0, totalProgress).toFloat(),
        animationSpec = spring(stiffness = 1500f, visibilityThreshold = 0.001f),
        label = "progress"
    ).value

    // A horizontal scale of -1 mirrors the whole drawing, so the bar fills from the right without
    // any change to the drawing code.
    val direction = if(LocalLayoutDirection.current == LayoutDirection.Rtl) -1f else 1f

    // The Spacer has no content of its own, so the bar is all drawing. The 3 passed to
    // ProgressDrawer is the gap between segments before density scaling.
    Spacer(
        modifier = modifier
            .width(120.dp)
            .height(3.dp)
            .scale(
                scaleX = direction,
                scaleY = 1f,
            )
            .drawWithCache(
                ProgressDrawer(
                    3f,
                    totalProgress,
                    size,
                    activeColor,
                    inactiveColor
                )
            )
            .semantics(mergeDescendants = false, ProgressSemanticsSetter(currentProgress, totalProgress))
            .testTag("pageProgressTestTag")
    )
}

/**
 * The page progress bar under the name the stories top bars call (the current page first, as the
 * triple workout top bar passes it; the names the create flow top bar gives).
 */
@Composable
fun StoriesProgress(
    currentPage: Int,
    totalPages: Int,
    modifier: Modifier = Modifier,
    pageCompleteColor: Color = LocaleTheme.colorsLocal.current.progressActive,
    pageRemainingColor: Color = LocaleTheme.colorsLocal.current.progressInactive,
) = pageProgress(currentPage, totalPages, modifier, pageCompleteColor, pageRemainingColor)
