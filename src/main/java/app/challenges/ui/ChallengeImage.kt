/*
 * Draws a challenge header as layers stacked in one Box: a theme-coloured fill, the remote picture
 * cropped over it, a drawable pinned to the top-left corner, and then one of two bottom fades
 * chosen by step. Box children draw in declaration order, so each later layer paints over the
 * earlier ones, and the fade layers must stay last to cover the picture. The colours are read once
 * from the theme and reused for the fill and both fades, so the fade blends into the background
 * colour.
 */
package app.challenges.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.jalvivo.workoutme.R

import app.theme.ThemeAccessors
import app.ui.color.primaryColorLong

/**
 * Shows the challenge picture with a watermark on a themed background. The bottom fade covers the
 * whole picture when [step] is 3 or more, otherwise only its lower third.
 */
@Composable
fun ChallengeImage(
    imageUrl: String,
    step: Int,
    modifier: Modifier = Modifier
) {
    val colors = ThemeAccessors.colors

    // Height is width divided by 0.9375; for example, 360dp wide gives 384dp tall. Clipping to a
    // rectangle keeps the unbounded blurs below from drawing past these bounds.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(0.9375f)
            .clip(RectangleShape)
            .background(colors.primaryColorLong)
    ) {
        // Crop scaling fills the whole Box, so the primary-colour fill shows through only while
        // the image is absent.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Image(
            painter = painterResource(R.drawable.ic_obvibex_watermark),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(16.dp),
            contentScale = ContentScale.Fit
        )

        // Only steps of 3 and above get the full-height fade; any smaller value, including zero or
        // negatives, takes the lower-third branch.
        if (step >= 3) {
            // The gradient is fully transparent over the top 35 percent, ramps to solid between 35
            // and 70 percent, and is solid below that; in the 384dp example, solid colour starts
            // about 269dp down. The Unbounded blur softens the ramp instead of clamping it at the
            // edges.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .blur(24.dp, BlurredEdgeTreatment.Unbounded)
                    .background(
                        Brush.verticalGradient(
                            0f to colors.primaryColorLong.copy(alpha = 0f),
                            0.35f to colors.primaryColorLong.copy(alpha = 0f),
                            0.7f to colors.primaryColorLong,
                            1f to colors.primaryColorLong
                        )
                    )
            )
            // A solid 28dp strip on top of the blurred layer keeps the exact fill colour along the
            // bottom edge, whatever the blur does there.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .align(Alignment.BottomCenter)
                    .background(colors.primaryColorLong)
            )
        } else {
            // Covers the bottom third of the height. The colour sits flat at 10 percent alpha for
            // the first 1 percent, then reaches full colour at 85 percent; with a 384dp Box the
            // 128dp strip turns solid about 109dp into it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.33333334f)
                    .blur(8.dp, BlurredEdgeTreatment.Unbounded)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            0f to colors.primaryColorLong.copy(alpha = 0.1f),
                            0.01f to colors.primaryColorLong.copy(alpha = 0.1f),
                            0.85f to colors.primaryColorLong,
                            1f to colors.primaryColorLong
                        )
                    )
            )
            // A thinner 8dp solid strip matches the lighter 8dp blur of this branch.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .align(Alignment.BottomCenter)
                    .background(colors.primaryColorLong)
            )
        }

    }
}
