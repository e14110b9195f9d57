/*
 * Shows a full-screen cropped background image with a centered title and subtitle stacked over it,
 * and reports a JOURNEY page view through pageViewed when the page enters composition. screenProps
 * is accepted but not read here. The Image and Column are emitted side by side into the caller's
 * layout scope, so how they overlap depends on the parent that hosts this page.
 */
package app.ui.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import solmelin.stories.StartJourneyScreenProps
import actions.ActionFlow
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import com.jalvivo.workoutme.R
import kotlin.Unit

@Composable
fun StartJourneyPage(
  screenProps: StartJourneyScreenProps,
  pageViewed: ActionFlow<suspend (CourseWelcomeStoriesPageSource) -> Unit>,
  paddings: PaddingValues
) {
  // Keyed on Unit, so the report runs once each time the page enters composition and is not
  // repeated on recomposition; leaving the page and coming back reports it again.
  LaunchedEffect(Unit) {
    pageViewed.action(CourseWelcomeStoriesPageSource.JOURNEY)
  }

  Image(
    painter = painterResource(id = R.drawable.img_attachment_style_stories_start_journey),
    contentDescription = null,
    modifier = Modifier
      .fillMaxSize()
      .testTag("storiesBackgroundImageTestTag"),
    contentScale = ContentScale.Crop
  )
  // Padding is applied in order: 20dp on both sides, a fixed 116dp at the bottom, then the system
  // navigation bar inset, then the top value from paddings. Only the top of paddings is used; its
  // start, end and bottom values are ignored.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = 20.dp)
      .padding(bottom = 116.dp)
      .navigationBarsPadding()
      .padding(top = paddings.calculateTopPadding())
  ) {
    Text(
      text = stringResource(id = R.string.course_attachment_style_stories_start_journey_title),
      modifier = Modifier
        .fillMaxWidth()
        .testTag("storiesWelcomeTitleTestTag"),
      color = LocaleTheme.colors.textPrimary,
      textAlign = TextAlign.Center,
      style = LocaleTheme.typography.titleMedium
    )

    // The 8dp top padding is the only gap between the title and the subtitle, since the Column
    // sets no spacing of its own.
    Text(
      text = stringResource(id = R.string.course_attachment_style_stories_start_journey_subtitle),
      modifier = Modifier
        .fillMaxWidth()
        .testTag("storiesDescriptionTestTag")
        .padding(top = 8.dp),
      color = LocaleTheme.colors.textSecondary,
      textAlign = TextAlign.Center,
      style = LocaleTheme.typography.subheadlineMedium
    )
  }
}
