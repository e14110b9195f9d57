/*
 * Draws a card with an image, a title, a subtitle and an optional chevron, or a shimmering
 * skeleton of that layout while data loads. ActionButton picks the variant from the LoadState it
 * receives. LoadingActionButton uses placeholder boxes at the loaded card's 52 dp image size and
 * 11 dp gap.
 */
package app.contentbuilder.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocaleTheme
import ui.shimmer2.shimmer as loadingPlaceholder
import com.jalvivo.workoutme.R

@Composable
internal fun ActionButton(data: LoadState, modifier: Modifier) {
  // The loading branch builds its own full-width modifier with a test tag, while the loaded branch
  // applies the caller's modifier.
  when (val state = data) {
    is LoadState.Loading -> LoadingActionButton(modifier = Modifier.fillMaxWidth().testTag("loadingActionButton"))
    is LoadState.Loaded -> {
      val colors = LocaleTheme.colorsLocal.current
      val typography = LocaleTheme.typographyLocal.current
      // Clip comes before background so the fill is rounded, and clickable sits before the
      // paddings so the whole padded card takes taps. The two padding calls add up to 8 dp top and
      // bottom, 8 dp at the start and 12 dp at the end. With a null onClick the row is not
      // clickable.
      Row(
        modifier = modifier
          .clip(RoundedCornerShape(12.dp))
          .background(color = colors.backgroundSecondary)
          .clickable(enabled = state.onClick != null, onClick = { state.onClick?.invoke() })
          .padding(vertical = 8.dp)
          .padding(start = 8.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Image(
          painter = state.image,
          contentDescription = "Action image",
          modifier = Modifier.size(52.dp).clip(RoundedCornerShape(10.dp)),
          contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.width(11.dp))
        // Weight 1f gives the text column all the width left after the image, the spacers and the
        // chevron, so long text wraps rather than pushing the chevron out.
        Column(modifier = Modifier.weight(1f)) {
          Text(
            text = state.title,
            color = colors.textPrimary,
            style = typography.headlineSmall,
          )
          Spacer(modifier = Modifier.height(2.dp))
          Text(
            text = state.subtitle,
            letterSpacing = 0.sp,
          )
        }
        Spacer(modifier = Modifier.width(24.dp))
        // The chevron appears only when the card is clickable, matching the enabled flag on the
        // row.
        if (state.onClick != null) {
          Icon(
            painter = painterResource(id = state.chevronIconRes),
            contentDescription = "Chevron",
            tint = colors.iconSecondary,
          )
        }
      }
    }
  }
}

/**
 * Skeleton counterpart of the loaded card; unlike it, the chevron is always shown at 28 dp and the
 * end padding is 9 dp.
 */
@Composable
internal fun LoadingActionButton(modifier: Modifier) {
  val colors = LocaleTheme.colorsLocal.current
  Row(
    modifier = modifier
      .clip(RoundedCornerShape(10.dp))
      .background(color = colors.backgroundSecondary)
      .padding(vertical = 8.dp)
      .padding(start = 8.dp, end = 9.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Each placeholder clips before the shimmer modifier, so the shimmer's drawing stays inside
    // the rounded shape.
    Box(modifier = Modifier.size(52.dp).clip(RoundedCornerShape(10.dp)).loadingPlaceholder())
    Spacer(modifier = Modifier.width(11.dp))
    Column(modifier = Modifier) {
      // Two bars, 131 dp and 67 dp wide, stand in for the title and subtitle lines.
      Box(modifier = Modifier.height(12.dp).width(131.dp).clip(RoundedCornerShape(10.dp)).loadingPlaceholder())
      Spacer(modifier = Modifier.height(8.dp))
      Box(modifier = Modifier.height(12.dp).width(67.dp).clip(RoundedCornerShape(10.dp)).loadingPlaceholder())
    }
    // The column has no weight here, so this weighted spacer takes the leftover width and pushes
    // the chevron to the end.
    Spacer(modifier = Modifier.weight(1f))
    Icon(
      painter = painterResource(id = R.drawable.ic_chevron),
      contentDescription = null,
      modifier = Modifier.size(28.dp),
      tint = colors.iconSecondary,
    )
  }
}
