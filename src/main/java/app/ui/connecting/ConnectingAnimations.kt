/*
 * Draws the pulsing and loading animations for a connecting screen. Every animation runs on an
 * InfiniteTransition passed in by the caller, so all of them share that transition's clock. One
 * composable pulses a circle image, growing it while fading it. The other fades in three dots from
 * left to right on a repeating cycle.
 */
package app.ui.connecting

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalvivo.workoutme.R

@Composable
fun ConnectingScalesCircle(modifier: Modifier, infiniteTransition: InfiniteTransition) {
    // Scale and alpha use the same duration, linear easing and Reverse mode, so they stay in step.
    // The circle reaches 1.6x size just as it fades to 0.2 alpha, then both return together,
    // making a full pulse 2000 ms.
    val targetScaleValue = 1.6f
    val duration = 1000

    val scale = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = targetScaleValue,
        animationSpec = infiniteRepeatable(
            animation = tween(duration, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )
    val alpha = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(duration, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alpha"
    )

    Image(
        painter = painterResource(id = R.drawable.img_connecting_scales_circle),
        contentDescription = "Connecting scales circle",
        modifier = modifier
            .scale(
                scaleX = scale.value,
                scaleY = scale.value,
            )
            .alpha(alpha.value),
    )
}

@Composable
fun ConnectingDots(infiniteTransition: InfiniteTransition) {
    // Each dot's delay plus duration adds to 1500 ms: 0+1500, 500+1000 and 1000+500. The dots
    // therefore start brightening at 0, 500 and 1000 ms, all reach full alpha together at 1500 ms,
    // and reset to transparent at the same moment on Restart.
    val alpha1st = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500),
            repeatMode = RepeatMode.Restart
        ),
        label = "alphaFirst"
    )
    val alpha2nd = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, delayMillis = 500),
            repeatMode = RepeatMode.Restart
        ),
        label = "alphaSecond"
    )
    val alpha3rd = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 500, delayMillis = 1000),
            repeatMode = RepeatMode.Restart
        ),
        label = "alphaThird"
    )

    // The dots sit in a fixed 20 dp square, with the row centred horizontally and pinned to the
    // top.
    ConstraintLayout(modifier = Modifier.height(20.dp).width(20.dp)) {
        val (dotsRow) = createRefs()
        Row(
            modifier = Modifier.constrainAs(dotsRow) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
        ) {
            // Each dot is preceded by an equally weighted gap
            Spacer(modifier = Modifier.weight(4f))
            SearchResultDot(alpha1st)
            Spacer(modifier = Modifier.weight(4f))
            SearchResultDot(alpha2nd)
            Spacer(modifier = Modifier.weight(4f))
            SearchResultDot(alpha3rd)
        }
    }
}

/**
 * Takes the State rather than a plain Float and reads its value here, so the caller does not read
 * the animated value itself. A null contentDescription marks the dot as decorative for
 * accessibility.
 */
@Composable
fun SearchResultDot(
    infinitelyAnimatedFloat: State<Float>
) {
    Image(
        painter = painterResource(id = R.drawable.ic_search_result_dot),
        contentDescription = null,
        alpha = infinitelyAnimatedFloat.value
    )
}
