/*
 * Shows one full-screen story page: a cropped background image with a centred title and subtitle
 * over it, and a page-view report sent to the view state's pageViewed action. The Image and the
 * Column both fill the space they are given, so they only overlap if the caller's container stacks
 * its children. The Column's padding keeps the text below the caller's top inset and above a 116
 * dp bottom band plus the navigation bar.
 */
package app.course.childhoodtrauma

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.consent.ui.ChildhoodTraumaStoriesViewState
import app.theme.LocaleTheme
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import com.jalvivo.workoutme.R

/**
 * The childhood trauma story's life coach page (reported as COACH): background image, title and subtitle.
 */
@Composable
internal fun LifeCoachPage(viewState: ChildhoodTraumaStoriesViewState, paddings: PaddingValues) {
    // Reported once each time the page enters composition.
    LaunchedEffect(Unit) {
        // COACH is the page source this page sends; each of the story pages in this document
        // passes its own value to the same pageViewed action.
        viewState.pageViewed.action(CourseWelcomeStoriesPageSource.COACH)
    }

    // Crop scales the image to cover the whole area and cuts off whatever overflows, so no empty
    // bars appear at any screen ratio. A null contentDescription leaves this decorative image out
    // of accessibility.
    Image(
        painter = painterResource(id = R.drawable.img_childhood_trauma_stories_coach),
        contentDescription = null,
        modifier = Modifier.fillMaxSize().testTag("storiesBackgroundImageTestTag"),
        contentScale = ContentScale.Crop
    )
    // The paddings add up in order. For example, with a 24 dp top inset and a 48 dp navigation
    // bar, the title starts 24 dp from the top, and the usable area ends 164 dp (116 + 48) above
    // the bottom edge, 20 dp in from each side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .padding(bottom = 116.dp)
            .navigationBarsPadding()
            .padding(top = paddings.calculateTopPadding())
    ) {
        // The title fills the width, so TextAlign.Center centres it across the column rather than
        // inside a wrap-content box.
        Text(
            text = stringResource(id = R.string.course_childhood_trauma_stories_life_coach_title),
            modifier = Modifier.fillMaxWidth().testTag("storiesWelcomeTitleTestTag"),
            color = LocaleTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.titleMedium
        )
        // The Column has no spacing of its own, so the 8 dp top padding is the only gap between
        // the title and the subtitle.
        Text(
            text = stringResource(id = R.string.course_childhood_trauma_stories_life_coach_subtitle),
            modifier = Modifier.fillMaxWidth().testTag("storiesDescriptionTestTag").padding(top = 8.dp),
            color = LocaleTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = LocaleTheme.typography.subheadlineMedium
        )
    }
}
