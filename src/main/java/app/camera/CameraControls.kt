/*
 * Lays out the camera screen's bottom control bar: a gallery button on one side, a circular
 * capture button, and a flash toggle on the other side when the device reports flash.
 * CameraControls holds no state of its own. It reads FlashToggleViewState and hands each of its
 * three callbacks to exactly one child, so taps go straight back to the caller. The row spreads
 * its three slots with SpaceBetween.
 */
package app.camera

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.capture.CaptureDimensions
import app.theme.colorsLocal as LocalAppColors
import dimens.adaptiveDp
import com.jalvivo.workoutme.R

@Composable
fun CameraControls(
  flashToggleViewState: FlashToggleViewState,
  onCaptureClick: () -> Unit,
  onOpenGallery: () -> Unit,
  onFlashToggle: () -> Unit,
  modifier: Modifier = Modifier
) {

  // Horizontal padding is fixed at 40dp. Bottom padding comes from adaptiveDp, which is given 16,
  // 24 and CaptureDimensions.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(start = 40.dp, end = 40.dp, bottom = adaptiveDp(16, 24, CaptureDimensions)),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    OpenGalleryButton(onOpenGallery)

    CapturePhotoButton(onCapture = onCaptureClick)

    // Only isPresent decides whether the toggle appears at all; isEnabled only picks its on or off
    // look. The toggle and the spacer are both 48dp wide, the same as the gallery button, which
    // keeps the row's spacing the same either way.
    if (flashToggleViewState.isPresent) {
      FlashToggle(
        onToggle = onFlashToggle,
        isOn = flashToggleViewState.isEnabled
      )
    } else {
      // Keeps the capture button centered when there is no flash toggle
      Spacer(modifier = Modifier.size(48.dp))
    }
  }
}

@Composable
private fun OpenGalleryButton(onOpenGallery: () -> Unit) {
  val colors = LocalAppColors.current
  Box(
    modifier = Modifier.testTag("openGalleryButtonTestTag")
      .size(48.dp)
      .clip(CircleShape)
      .background(colors.controlBackground, CircleShape)
      .clickable(onClick = onOpenGallery),
    contentAlignment = Alignment.Center
  ) {
    Icon(
      painter = painterResource(R.drawable.ic_image),
      contentDescription = "Open gallery button",
      tint = colors.controlContent
    )
  }
}

@Composable
private fun CapturePhotoButton(
  onCapture: () -> Unit,
  color: Color = LocalAppColors.current.captureButton
) {
  // Offscreen compositing keeps BlendMode.Clear inside this layer. The ring then becomes a
  // transparent gap in the button instead of erasing whatever is already drawn beneath it.
  Canvas(
    modifier = Modifier.size(72.dp)
      .testTag("capturePhotoButtonTestTag")
      .clickable(
        onClick = onCapture
      )
      .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
      .background(color, CircleShape)
  ) {
    // At 72dp the radius is 36 − 4 = 32dp, and the 2dp stroke is centred on it, so the cleared
    // ring runs from about 31dp to 33dp from the centre. Clear removes pixels whatever the source
    // colour, so Black here never shows.
    drawCircle(
      color = Color.Black,
      radius = size.minDimension / 2 - 4.dp.toPx(),
      style = Stroke(width = 2.dp.toPx()),
      blendMode = BlendMode.Clear
    )
  }
}

@Composable
fun FlashToggle(
  onToggle: () -> Unit,
  isOn: Boolean,
  modifier: Modifier = Modifier
) {
  val colors = LocalAppColors.current
  // The on state changes both the background and the icon tint, as well as the icon, so on and off
  // differ by colour and not only by shape.
  val background = if (isOn) colors.controlBackgroundActive else colors.controlBackground

  Box(
    modifier = modifier.testTag("flashLightToggleTestTag")
      .semantics { selected = isOn }
      .size(48.dp)
      .clip(CircleShape)
      .background(background, CircleShape)
      .clickable(onClick = onToggle),
    contentAlignment = Alignment.Center
  ) {
    val icon = if (isOn) {
      painterResource(R.drawable.ic_flashlight_on)
    } else {
      painterResource(R.drawable.ic_flashlight_off)
    }
    val tint = if (isOn) colors.controlContentActive else colors.controlContent
    Icon(
      painter = icon,
      contentDescription = "Flash unit controller",
      tint = tint
    )
  }
}
