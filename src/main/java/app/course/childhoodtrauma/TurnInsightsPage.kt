/*
 * Renders a fixed story page: a cropped background image, then a column with a title, a subtitle
 * and two icon rows, one for learning and one for practice, which a weighted spacer pushes to the
 * bottom. createModifiers returns a pair. The first modifier goes to the image and the second is
 * shared by both rows, so both rows carry the same styling. Text, images, colors and type styles
 * come from resources and ThemeAccessors. The page keeps no state and uses only the top inset from
 * paddings.
 */
package app.course.childhoodtrauma

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessors
import composeText.createModifiers
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

/**
 * The image and the column are both emitted straight into the caller's scope, so the calling
 * layout decides how they are placed against each other.
 */
@Composable
internal fun TurnInsightsPage(paddings: PaddingValues) {
    val (backgroundModifier, contentModifier) = createModifiers()
    // The test tag is chained after the supplied modifier so tests can find the image. A null
    // contentDescription marks the image as decorative.
    val backgroundImageModifier = backgroundModifier.testTag("storiesBackgroundImageTestTag")
    Image(
        painter = painterResource(id = R.drawable.img_childhood_trauma_stories_turn_insights),
        contentDescription = null,
        modifier = backgroundImageModifier,
        contentScale = ContentScale.Crop
    )
    // Paddings stack inward in order: 20dp on each side, 116dp at the bottom, then the navigation
    // bar inset, then the top of paddings. With a 24dp navigation bar, for example, the content
    // ends 140dp above the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 116.dp)
            .navigationBarsPadding()
            .padding(top = paddings.calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // TextAlign.Center centers lines only within the text's own width. The column's Start
        // alignment decides where the block sits.
        Text(
            text = stringResource(R.string.course_childhood_trauma_stories_turn_insights_page_title),
            modifier = Modifier
                .testTag("storiesWelcomeTitleTestTag"),
            color = ThemeAccessors.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.titleMedium
        )
        Text(
            text = stringResource(R.string.course_childhood_trauma_stories_turn_insights_page_subtitle),
            modifier = Modifier
                .testTag("storiesDescriptionTestTag")
                .padding(top = 8.dp),
            color = ThemeAccessors.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = ThemeAccessors.typography.subheadlineMedium
        )
        // The weighted spacer takes the column's leftover height, so the info rows sit just above
        // the bottom padding.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // This align overrides the outer column's Start alignment for this group only.
        Column(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        ) {
            // Modifier order matters here. The 6dp bottom gap lies outside contentModifier's
            // bounds and the 16dp indent lies inside them. Both rows share one test tag, so tests
            // see two nodes with it.
            Row(
                modifier = Modifier
                    .testTag("infoItemWithIconTestTag")
                    .padding(bottom = 6.dp)
                    .then(contentModifier)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp)
            ) {
                // The 20dp icon is centered against the full height of the text column beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_learn),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    tint = ThemeAccessors.colors.iconAccent,
                )
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.course_childhood_trauma_stories_learn_title),
                        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                        color = ThemeAccessors.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = ThemeAccessors.typography.headlineMedium
                    )
                    Text(
                        text = stringResource(R.string.course_childhood_trauma_stories_learn_text),
                        modifier = Modifier.padding(end = 28.dp, bottom = 12.dp),
                        color = ThemeAccessors.colors.textSecondary,
                        textAlign = TextAlign.Start,
                        style = ThemeAccessors.typography.bodySmall
                    )
                }
            }
            // Here contentModifier starts the chain, and there is no bottom gap and no centering
            // align, so the row takes the inner column's default start alignment.
            Row(
                modifier = contentModifier
                    .testTag("infoItemWithIconTestTag")
                    .padding(start = 16.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_double_check),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    tint = ThemeAccessors.colors.iconAccent,
                )
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                ) {
                    // This row uses 16dp vertical spacing and the larger headline and body styles,
                    // against 12dp and the smaller styles in the first row.
                    Text(
                        text = stringResource(R.string.course_childhood_trauma_stories_practice_title),
                        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                        color = ThemeAccessors.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = ThemeAccessors.typography.headlineLarge
                    )
                    Text(
                        text = stringResource(R.string.course_childhood_trauma_stories_practice_subtitle),
                        modifier = Modifier.padding(end = 40.dp, bottom = 16.dp),
                        color = ThemeAccessors.colors.textSecondary,
                        textAlign = TextAlign.Start,
                        style = ThemeAccessors.typography.bodyLarge
                    )
                }
            }
        }
    }
}
