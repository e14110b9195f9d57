/*
 * Builds a welcome story page with a full-screen cover image under a centered column of title,
 * subtitle and a row of two equal value cards. Unlike the info-list page, the column starts below
 * the caller's top padding rather than at a fraction of the height. showStatsCards passes each
 * card a weighted modifier, and showInfoValueCard adds its own height, background and padding to
 * that modifier, so the row decides each card's width and height.
 */
package app.stories2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as localColorsScope
import app.theme.typographyLocal as localTypographyScope

@androidx.compose.runtime.Composable
public fun showStatsCards(planDurationCardProps: WelcomeInfoValueCardProps,
                          workoutDurationCardProps: WelcomeInfoValueCardProps, coverImage: Int,
                          title: String, subtitle: String,
                          paddingValues: PaddingValues?): Unit {
  Box(modifier = Modifier.fillMaxSize(1.0f), contentAlignment = Alignment.TopStart) {
    Image(painter = painterResource(id = coverImage),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(1.0f).testTag(tag = "storiesImageTestTag"),
        contentScale = ContentScale.Fit)
    // The top inset comes from paddingValues, which must be non-null because !! throws otherwise.
    // The horizontal 20dp is applied inside that inset.
    Column(modifier = Modifier.fillMaxSize(1.0f)
        .padding(top = paddingValues!!.calculateTopPadding())
        .padding(horizontal = 20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
      Text(text = title,
          modifier = Modifier.testTag(tag = "storiesWelcomeTitleTestTag"),
          color = localColorsScope.current.textPrimary,
          textAlign = TextAlign.Center,
          style = localTypographyScope.current.title)
      Spacer(modifier = Modifier.height(height = 16.dp))
      Text(text = subtitle,
          modifier = Modifier.testTag(tag = "storiesDescriptionTestTag"),
          color = localColorsScope.current.textSecondary,
          textAlign = TextAlign.Center,
          style = localTypographyScope.current.body)
      // IntrinsicSize.Min makes the row only as tall as its tallest card needs. Each card's
      // fillMaxHeight then stretches both cards to that height instead of to the rest of the
      // screen.
      Row(modifier = Modifier.fillMaxWidth(1.0f).height(IntrinsicSize.Min).padding(top = 24.dp),
          verticalAlignment = Alignment.Top) {
        // Equal weights split the width the spacer leaves. On a 360dp screen, 320dp remains after
        // padding, and less the 12dp spacer that gives 154dp per card.
        showInfoValueCard(planDurationCardProps, Modifier.weight(1.0f))
        Spacer(modifier = Modifier.width(width = 12.dp))
        showInfoValueCard(workoutDurationCardProps, Modifier.weight(1.0f))
      }
    }
  }
}

@androidx.compose.runtime.Composable
public fun showInfoValueCard(cardProps: WelcomeInfoValueCardProps, modifier: Modifier): Unit {
  // The caller's modifier comes first so its weight is kept. Padding follows the background, so
  // the 16dp lies inside the coloured rounded area. The 0.9 alpha lets the image show faintly
  // through the card.
  Column(modifier = modifier.fillMaxHeight(1.0f)
      .background(color = localColorsScope.current.cardBackground.copy(alpha = 0.9f),
          shape = RoundedCornerShape(12.dp))
      .padding(16.dp)
      .testTag(tag = "infoValueCardTestTag"), horizontalAlignment = Alignment.Start) {
    // A null contentDescription leaves the icon without a spoken label.
    Icon(painter = painterResource(id = cardProps.iconRes), contentDescription = null,
        tint = localColorsScope.current.iconTint)
    Spacer(modifier = Modifier.height(height = 8.dp))
    Text(text = cardProps.value, color = localColorsScope.current.valueText, style =
        localTypographyScope.current.header1)
    Spacer(modifier = Modifier.height(height = 4.dp))
    Text(text = cardProps.title, color = localColorsScope.current.textPrimary, style =
        localTypographyScope.current.caption)
  }
}
