/*
 * Builds composable content lambdas for the fullscreen permission rationale. One renders the
 * screen from a fragment's view model. The other draws a rounded, shadowed copy-message row that
 * calls back on tap. Both return content instead of composing it, so the caller decides where it
 * runs.
 */
package permission.rationale.fullscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.permission.screen.fullscreen.PermissionRationaleFullscreenFragment
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import shadow.boxShadow
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

/**
 * The fragment's viewModel is read only when the returned content composes, not when this function
 * is called, so it must be ready by then.
 */
fun permissionRationaleScreenContent(
  fragment: PermissionRationaleFullscreenFragment
): @Composable () -> Unit = {
  PermissionRationaleFullscreenScreen(fragment.viewModel)
}

/**
 * The gesture detector is keyed on Unit, so it is not restarted on recomposition; each returned
 * lambda keeps the onCopyClick it was built with.
 */
fun copyMessageButtonContent(onCopyClick: () -> Unit): @Composable () -> Unit = {
  val shape = RoundedCornerShape(12.dp)
  val shadowColor = Color.Black.copy(alpha = 0.15f)
  Row(
    modifier = Modifier
      // Shadows offset downwards and upwards so both edges are shaded
      .boxShadow(0.dp, shape, shadowColor, 12.dp, 0.dp, 2.dp)
      .boxShadow(0.dp, shape, shadowColor, 12.dp, -0.dp, -2.dp)
      .background(LocalAppColors.current.surfacePrimary, RoundedCornerShape(12.dp))
      .pointerInput(Unit) { detectTapGestures(onTap = { onCopyClick() }) }
      .padding(horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The 44dp minimum height keeps the row tall enough to tap even when the label is one short
    // line.
    Box(
      modifier = Modifier.defaultMinSize(minHeight = 44.dp),
      contentAlignment = Alignment.Center
    ) {
      Text(
        text = stringResource(R.string.ai_companion_copy_message),
        color = LocalAppColors.current.textPrimary,
        style = LocalAppTypography.current.body
      )
    }
    Spacer(Modifier.width(16.dp))
    // With no content description, accessibility services describe the row by its text alone.
    Icon(
      painter = painterResource(R.drawable.ic_copy),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = LocalAppColors.current.iconPrimary
    )
  }
}
