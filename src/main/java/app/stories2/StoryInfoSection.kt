/*
 * Builds a welcome story page where a cover image fills the screen and a centered column is
 * layered over it. The column holds a title, a subtitle and a rounded card of icon rows. A top
 * spacer places the title at a fraction of the screen height, and the caller's bottom padding
 * comes last, so the card ends above whatever sits below.
 */
package app.stories2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.carousel.InfoItemWithIcon
import app.nortetix.stories.WelcomePageInfoItem
import app.theme.colorsLocal as localColorsScope
import app.theme.typographyLocal as localTypographyScope
import divider.DividerLine

@androidx.compose.runtime.Composable
public fun showInfoList(infoItems: List<WelcomePageInfoItem>,
                       coverImage: Int, title: String, subtitle: String,
                       paddingValues: PaddingValues?): Unit {
  // Children of a Box stack in order, so the image is drawn first and the text column lies on top
  // of it.
  Box(modifier = Modifier.fillMaxSize(1.0f), contentAlignment = Alignment.TopStart) {
    // matchParentSize takes the Box's size without taking part in measuring it. Fit keeps the
    // image's aspect ratio, so it may leave empty bands.
    Image(painter = painterResource(id = coverImage), contentDescription = null, modifier =
        Modifier.matchParentSize().testTag(tag = "storiesImageTestTag"),
        contentScale = ContentScale.Fit)
    Column(modifier = Modifier.matchParentSize().padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
      // The spacer takes 38% of the column's full height before the title starts, e.g. about 304dp
      // on an 800dp screen.
      Spacer(modifier = Modifier.fillMaxHeight(0.38f))
      Text(text = title, modifier = Modifier.testTag(tag =
          "storiesWelcomeTitleTestTag"), color = localColorsScope.current.textPrimary,
          textAlign = TextAlign.Center, style = localTypographyScope.current.title)
      Spacer(modifier = Modifier.height(height = 16.dp))
      Text(text = subtitle, modifier = Modifier.testTag(tag =
          "storiesDescriptionTestTag"), color = localColorsScope.current.textSecondary,
          textAlign = TextAlign.Center, style = localTypographyScope.current.body)
      Spacer(modifier = Modifier.height(height = 24.dp))
      // Clipping comes before the background, so the card colour is painted inside the 24dp
      // rounded corners.
      Column(modifier = Modifier.clip(RoundedCornerShape(24.dp))
          .background(color = localColorsScope.current.cardBackground)
          .padding(vertical = 8.dp),
          horizontalAlignment = Alignment.Start) {
        infoItems.forEachIndexed { index, welcomePageInfoItem ->
          InfoItemWithIcon(text = welcomePageInfoItem.text, icon = { ProgramIconRenderer(welcomePageInfoItem) }, modifier =
              Modifier.padding(horizontal = 18.dp))
          // Dividers go only between rows. Three items give lastIndex 2 and dividers after rows 0
          // and 1. An empty list leaves a card holding only its 8dp vertical padding.
          if (index < infoItems.lastIndex) {
            DividerLine(color = localColorsScope.current.divider, modifier =
                Modifier.padding(horizontal = 18.dp))
          }
        }
      }
      // paddingValues must be non-null here, because !! throws otherwise.
      Spacer(modifier = Modifier.height(height = paddingValues!!.calculateBottomPadding()))
    }
  }
}
