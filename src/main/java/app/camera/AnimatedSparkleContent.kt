/*
 * Builds the backdrop for an animated-visibility section from a shared photo path. On API 31 and
 * above it draws the photo cropped and heavily blurred, then a black layer at 20% alpha over it.
 * Older versions get plain black. The path is read at composition, so a new path redraws the
 * image.
 */
package app.camera

import android.os.Build

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

fun blurredPhotoBackground(
	photoPath: MutableState<String?>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
	// Below API 31 only a plain black backdrop is drawn
	if (Build.VERSION.SDK_INT < 31) {
		Box(
			modifier = Modifier.background(Color.Black, RectangleShape),
		)
	} else {
		// Reading the state inside the composable lambda subscribes it, so assigning a new path
		// recomposes this content with the new image.
		val photo: String? = photoPath.value

		// Modifier.blur only has an effect from Android 12 (API 31), which is why the blurred
		// photo is limited to that branch. The Rectangle edge treatment keeps the 100dp blur
		// clipped to the image bounds, and Crop fills the area without letterboxing.
		AsyncImage(
			model = photo,
			contentDescription = null,
			modifier = Modifier.blur(100.dp, 100.dp, BlurredEdgeTreatment.Rectangle),
			contentScale = ContentScale.Crop,
		)
		// Emitted after the image so it is drawn over it, darkening the blurred photo.
		Box(
			modifier = Modifier.alpha(0.2f).background(Color.Black, RectangleShape),
		)
	}
}
