/*
 * Draws the practices story page: a cropped background image, then a column with a centered title
 * and subtitle, a weighted spacer and two icon-and-text rows. The rows take their content from the
 * learn and practice card props. createModifiers returns two modifiers, taken apart in order. The
 * first styles the background image. The second goes into both rows, at a different point in each
 * row's chain. Theme values come from ThemeAccessors, and no page view is reported here.
 */
package app.ui.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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

import solmelin.stories.PracticeScreenProps
import com.jalvivo.workoutme.R
import app.theme.ThemeAccessors
import composeText.createModifiers
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Every shown value comes from the two card props in screenProps or from string and drawable
 * resources. paddings adds only its top inset.
 */
@Composable
internal fun PracticesPage(
    screenProps: PracticeScreenProps,
    paddings: PaddingValues
) {
    // First modifier is for the background image, second for the first info item
    val (backgroundModifier, itemModifier) = createModifiers()

    // No fill modifier is added here, so the background's size comes only from backgroundModifier.
    // The test tag is added after it.
    Image(
        painter = painterResource(id = R.drawable.img_attachment_style_stories_practices),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = backgroundModifier
            .testTag("storiesBackgroundImageTestTag")
    )
    
    // As on the other story pages, only the top inset of paddings is used, after navigationBarsPadding. The
    // bottom keeps a fixed 116.dp.
    Column(
        modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .padding(bottom = 116.dp).navigationBarsPadding().padding(top = paddings.calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a 48.dp navigation bar, the column's bottom gap is 116 + 48 = 164.dp. The
        // full-width text with Center alignment reads centered even though the column uses Start
        // alignment.
        Text(
            text = stringResource(R.string.course_attachment_style_stories_practices_page_title),
            style = ThemeAccessors.typography.titleMedium,
            color = ThemeAccessors.colors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesWelcomeTitleTestTag")
        )
        
        Text(
            text = stringResource(R.string.course_attachment_style_stories_practices_page_subtitle),
            style = ThemeAccessors.typography.headlineMedium,
            color = ThemeAccessors.colors.textSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesDescriptionTestTag")
                .padding(top = 8.dp)
        )

        // weight(1f) fills by default, so the spacer takes all the remaining height and pushes the
        // two info rows to the bottom. If the rows need more height than is left, the spacer
        // collapses to zero.
        Spacer(modifier = Modifier.weight(1f))

        // This inner column wraps its content and is centered in the outer column, so the two rows
        // move as one centered block.
        Column(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            // Modifiers apply in order here. The test tag and a 6.dp bottom gap come first, then
            // itemModifier, then centering inside the inner column and a 16.dp start inset. The
            // second row starts its chain with itemModifier instead, so the same modifier has
            // different surroundings in each row.
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .testTag("infoItemWithIconTestTag")
                    .padding(bottom = 6.dp)
                    .then(itemModifier)
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp)
            ) {
                // The row's alignment is Top, but the icon's own align overrides it and centers
                // the 20.dp icon against the two text lines.
                Icon(
                    painter = painterResource(id = screenProps.learnCardProps.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    tint = ThemeAccessors.colors.iconPrimary
                )
                
                // This row uses 8.dp before the text, 12.dp above the title and 28.dp of trailing
                // room on the subtitle. The practice row below uses 12, 16 and 40.
                Column(
                    modifier = Modifier.padding(start = 8.dp)
                ) {
                    Text(
                        text = screenProps.learnCardProps.title,
                        style = ThemeAccessors.typography.bodyLarge,
                        color = ThemeAccessors.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp)
                    )
                    Text(
                        text = screenProps.learnCardProps.subtitle,
                        style = ThemeAccessors.typography.bodySmall,
                        color = ThemeAccessors.colors.textSecondary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.padding(end = 28.dp, bottom = 12.dp)
                    )
                }
            }
            
            // This row has no align of its own. It sits at the start of the inner column, which
            // has the default Start alignment and takes the width of the wider row.
            Row(
                verticalAlignment = Alignment.Top,
                modifier = itemModifier
                    .testTag("infoItemWithIconTestTag")
                    .padding(start = 16.dp)
            ) {
                Icon(
                    painter = painterResource(id = screenProps.practiceCardProps.iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.CenterVertically),
                    tint = ThemeAccessors.colors.iconPrimary
                )
                
                Column(
                    modifier = Modifier.padding(start = 12.dp)
                ) {
                    // The title here uses titleSmall where the learn row uses bodyLarge, with
                    // 16.dp above and 4.dp below.
                    Text(
                        text = screenProps.practiceCardProps.title,
                        style = ThemeAccessors.typography.titleSmall,
                        color = ThemeAccessors.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp)
                    )
                    // The 40.dp end padding keeps the subtitle back from the row's trailing edge,
                    // and 16.dp below ends the row.
                    Text(
                        text = screenProps.practiceCardProps.subtitle,
                        style = ThemeAccessors.typography.bodyMedium,
                        color = ThemeAccessors.colors.textSecondary,
                        textAlign = TextAlign.Start,
                        modifier = Modifier.padding(end = 40.dp, bottom = 16.dp)
                    )
                }
            }
        }
    }
}
