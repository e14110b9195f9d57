/*
 * Plays an endlessly looping plate-and-barcode animation in a 112 dp box. One infinite transition
 * drives a progress value from 0 to 1. That progress and three painter resources are handed to
 * CameraComposables for drawing.
 */
package app.camera

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.workout.distance.WelneNixLambda
import com.jalvivo.workoutme.R

@Composable
fun PlateBarcodeAnimation(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition(label = "plate_barcode_transition")

    // Keyframe timings come from WelneNixLambda(1) applied to the keyframes builder. Restart jumps
    // straight back to 0 after each pass instead of reversing.
    val progress = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = keyframes { WelneNixLambda(1)(this) },
            repeatMode = RepeatMode.Restart,
        ),
        label = "divider_progress",
    )

    val plateImage = painterResource(R.drawable.img_food_plate)
    val barcodeImage = painterResource(R.drawable.img_barcode)
    val dividerImage = painterResource(R.drawable.img_blurred_divider)

    BoxWithConstraints(
        modifier = modifier.size(112.dp)
    ) {
        // The State itself is passed, not its value, so the progress is read inside
        // CameraComposables.
        CameraComposables(progress, barcodeImage, plateImage, dividerImage)
    }
}
