/*
 * Builds the welcome story page as a single centred column: an uppercase header, a title, a
 * full-width illustration and a message. It uses the same test tags as the heart-rate page, so
 * tests can find the header, title, image and description by role on either page.
 */
package app.dortetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R

/**
 * The caller's modifier is chained after fillMaxSize and the 20 dp side padding, so anything it
 * adds applies inside that inset, not around it.
 */
@Composable
fun WelcomePage(
    modifier: Modifier
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(start = 20.dp, end = 20.dp)
        .then(modifier),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Text(
        modifier = Modifier.padding(top = 12.dp).testTag("storiesHeaderTestTag"),
        text = stringResource(R.string.band_stories_welcome_page_header).uppercase(),
        color = AppColors.textPrimary,
        style = AppTypography.button3,
        textAlign = TextAlign.Center
    )
    Text(
        modifier = Modifier.padding(top = 18.dp).testTag("storiesWelcomeTitleTestTag"),
        text = stringResource(R.string.band_stories_welcome_page_title_ft),
        color = AppColors.textTitle,
        style = AppTypography.h3,
        textAlign = TextAlign.Center
    )
    // FillWidth with wrapContentHeight scales the image to the column's inner width and lets its
    // height follow the aspect ratio.
    Image(
        painter = painterResource(R.drawable.img_band_welcome_page_ivory),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().testTag("storiesImageTestTag"),
        contentScale = ContentScale.FillWidth
    )
    // This gap is 32 dp, wider than the 12 and 18 dp above, to separate the message from the
    // illustration.
    Text(
        modifier = Modifier.padding(top = 32.dp).testTag("storiesDescriptionTestTag"),
        text = stringResource(R.string.band_stories_welcome_page_message),
        color = AppColors.textSecondary,
        style = AppTypography.body2,
        textAlign = TextAlign.Center
    )
}
