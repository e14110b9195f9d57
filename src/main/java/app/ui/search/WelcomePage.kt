/*
 * Shows a cropped background image, a title at the top, and the rows from
 * screenProps.welcomePageItems pushed toward the bottom, each row an icon beside text with thin
 * dividers between rows. A WELCOME page view is reported through pageViewed when the page enters
 * composition. createModifiers supplies two modifiers: one for the background image and one for
 * the container that holds the rows.
 */
package app.ui.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import actions.ActionFlow
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import composeText.InfoItemWithIcon
import composeText.createModifiers
import divider.DividerLine
import app.wiring.WelcomePageItem
import solmelin.stories.WelcomeScreenProps
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import com.jalvivo.workoutme.R
import kotlin.Unit

@Composable
fun WelcomePage(
  screenProps: WelcomeScreenProps,
  pageViewed: ActionFlow<suspend (CourseWelcomeStoriesPageSource) -> Unit>,
  paddings: PaddingValues
) {
  // Runs once per entry into composition and is not repeated on recomposition, so each visit to
  // the page reports a single WELCOME view.
  LaunchedEffect(Unit) {
    pageViewed.action(CourseWelcomeStoriesPageSource.WELCOME)
  }

  // The returned pair is destructured by position, so the first value always styles the image and
  // the second styles the row container.
  val (contentModifier, itemModifier) = createModifiers()
  val items: List<WelcomePageItem> = screenProps.welcomePageItems

  Image(
    painter = painterResource(id = R.drawable.img_attachment_style_stories_welcome),
    contentDescription = null,
    modifier = contentModifier
      .testTag("storiesBackgroundImageTestTag"),
    contentScale = ContentScale.Crop
  )
  // Same padding order as the journey page: 20dp sides, 116dp bottom, navigation bar inset, then
  // only the top of paddings.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = 20.dp)
      .padding(bottom = 116.dp)
      .navigationBarsPadding()
      .padding(top = paddings.calculateTopPadding())
  ) {
    Text(
      text = stringResource(id = R.string.course_attachment_style_stories_welcome_page_title),
      modifier = Modifier
        .testTag("storiesWelcomeTitleTestTag"),
      color = LocaleTheme.colors.textPrimary,
      textAlign = TextAlign.Center,
      style = LocaleTheme.typography.titleMedium
    )

    // Weight 1f takes whatever vertical space is left over, which keeps the title at the top and
    // pushes the rows down to the bottom padding. If the rows fill the height, nothing is left
    // over and the spacer shrinks to zero.
    Spacer(modifier = Modifier.weight(1f))

    Column(
      modifier = itemModifier.padding(6.dp)
    ) {
      // Each row's icon is loaded from the resource id in item.icon and has no content
      // description.
      items.forEachIndexed { index, item ->
        InfoItemWithIcon(
          modifier = Modifier
            .padding(horizontal = 18.dp),
          text = item.text,
          icon = { Image(painter = painterResource(id = item.icon), contentDescription = null) },
          textStyle = LocaleTheme.typography.bodyLarge
        )
        // Adds dividers only between rows. For 3 items lastIndex is 2, so indices 0 and 1 get a
        // divider, 2 in all. One item gets none, and an empty list leaves the container empty.
        if (index < items.lastIndex) {
          // The theme's divider color is copied with alpha set to 0.10, which replaces whatever
          // alpha the theme color had.
          DividerLine(
            modifier = Modifier
              .padding(horizontal = 18.dp),
            color = LocaleTheme.colors.divider.copy(alpha = 0.10F)
          )
        }
      }
    }
  }
}
