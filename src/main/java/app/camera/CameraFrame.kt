/*
 * Shows four white corner marks framing a square camera viewfinder, visible only while the view
 * state is Capture. CameraFrame fades FrameCorners in and out around state changes and animates a
 * horizontal inset between 20 and 40 dp. FrameCorners builds all four corners from one top-left
 * drawable by rotation.
 */
package app.camera

import bralero.viewstate.BraleRoState
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import androidx.compose.animation.core.FastOutSlowInEasing

@Composable
internal fun CameraFrame(viewState: BraleRoState, modifier: Modifier) {
    // The target inset is 40 dp in Analysis and 20 dp otherwise. Changes between them are animated
    // with keyframes from FrameKeyframes(0).
    val forAnalysis = if (viewState is BraleRoState.Analysis) 40f else 20f
    val animatedCornerRadius by animateDpAsState(
        targetValue = forAnalysis.dp,
        animationSpec = keyframes(FrameKeyframes(0)),
    )

    // Enter fades over 400 ms after a 200 ms delay, and exit fades over 400 ms with no delay. Exit
    // keeps the content composed while it fades, so the Analysis branch of the padding only
    // applies during that exit. This lets the corners move inward from 20 toward 40 dp as they
    // vanish.
    AnimatedVisibility(
        visible = viewState is BraleRoState.Capture,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(400, 200)),
        exit = fadeOut(
            animationSpec = tween(400, easing = FastOutSlowInEasing),
        ),
    ) {
        FrameCorners(
            modifier = Modifier
                .padding(horizontal = if (viewState is BraleRoState.Analysis) animatedCornerRadius else 20.dp)
                .testTag("cameraFrameTestTag"),
        )
    }
}

@Composable
internal fun FrameCorners(modifier: Modifier) {
    // One top-left corner graphic is reused for all four corners. Rotating it 90 degrees gives
    // top-right, 180 gives bottom-right and 270 gives bottom-left.
    val rotatableIcon = painterResource(R.drawable.ic_frame_top_left)

    val size = 30

    // aspectRatio(1f) keeps the frame square, with its width set by the caller's modifier and the
    // padding.
    Box(modifier = modifier.aspectRatio(1f)) {
        Icon(
            painter = rotatableIcon,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(size.dp),
            tint = Color(0xFFFFFFFF),
        )
        Icon(
            painter = rotatableIcon,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(size.dp)
                .rotate(90f),
            tint = Color(0xFFFFFFFF),
        )
        Icon(
            painter = rotatableIcon,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .size(size.dp)
                .rotate(270f),
            tint = Color(0xFFFFFFFF),
        )
        Icon(
            painter = rotatableIcon,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(size.dp)
                .rotate(180f),
            tint = Color(0xFFFFFFFF),
        )
    }
}
