/*
 * Draws the life-coach story page. It shows a full-size cropped background image, then a column
 * holding a centered title, a subtitle and an overlay image held at the bottom by a weighted
 * spacer. On its first composition it sends the COACH source to pageViewed. The background and the
 * column are emitted as siblings straight into the caller's layout, so the caller decides how they
 * stack.
 */
package app.ui.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import solmelin.stories.LifeCoachScreenProps
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import com.jalvivo.workoutme.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import actions.ActionFlow
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
fun LifeCoachPage(
    screenProps: LifeCoachScreenProps,
    pageViewed: ActionFlow<suspend (CourseWelcomeStoriesPageSource) -> Unit>,
    paddings: PaddingValues
) {
    // Reports the page view once when the page enters composition
    LaunchedEffect(Unit) {
        // The suspend action runs in the effect's coroutine. The Unit key keeps recomposition from
        // re-running it. It runs again only if the page leaves composition and comes back.
        pageViewed.action(CourseWelcomeStoriesPageSource.COACH)
    }

    // Crop fills the whole area and trims whichever side overflows, keeping the aspect ratio. The
    // null contentDescription leaves the image out of accessibility.
    Image(
        painter = painterResource(id = R.drawable.img_attachment_style_stories_coach),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxSize()
            .testTag("storiesBackgroundImageTestTag")
    )

    // Only the top inset of paddings is applied, and only after navigationBarsPadding. The bottom space is the
    // fixed 116.dp.
    Column(
        modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .padding(bottom = 116.dp).navigationBarsPadding().padding(top = paddings.calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column's padding modifiers add up in order, so the bottom gap is 116.dp plus the
        // navigation bar inset: with a 48.dp bar it is 164.dp. fillMaxWidth together with Center
        // alignment centers the text across the full width, even though the column aligns its
        // children to the start.
        Text(
            text = stringResource(R.string.course_attachment_style_stories_life_coach_title),
            style = LocalTypography.current.titleMedium,
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesWelcomeTitleTestTag")
        )

        // The 8.dp top padding comes last in the chain, inside the width already set by
        // fillMaxWidth, and makes the gap below the title.
        Text(
            text = stringResource(R.string.course_attachment_style_stories_life_coach_subtitle),
            style = LocalTypography.current.headlineMedium,
            color = LocalColors.current.textSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesDescriptionTestTag")
                .padding(top = 8.dp)
        )

        // The weighted spacer takes all the leftover height, which pushes the overlay image to the
        // bottom of the padded column.
        Spacer(modifier = Modifier.weight(1f, true))

        // FillWidth scales the image to the column's width and lets its height follow the aspect
        // ratio. A tall enough image can shrink the spacer above it to zero height.
        Image(
            painter = painterResource(id = R.drawable.img_attachment_style_stories_coach_overlay),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesImageTestTag")
        )
    }
}
