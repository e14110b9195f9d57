/*
 * Renders the welcome story page and reports a single page view when it appears. Each item in
 * viewState.welcomePageItems is drawn as an InfoItemWithIcon, with a divider between neighbouring
 * items. A weighted spacer below the title pushes this block to the bottom. As on the insights
 * page, createModifiers yields one modifier for the cropped background image and one for the item
 * block.
 */
package app.course.childhoodtrauma

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.theme.ThemeAccessors
import composeText.createModifiers
import composeText.InfoItemWithIcon
import divider.DividerLine
import androidx.compose.ui.res.stringResource
import app.consent.ui.ChildhoodTraumaStoriesViewState
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import com.jalvivo.workoutme.R

@Composable
internal fun WelcomePage(viewState: ChildhoodTraumaStoriesViewState, paddings: PaddingValues) {
    val welcomeItems = viewState.welcomePageItems
    // Keyed on Unit, the effect starts once when the page enters composition and does not relaunch
    // on recomposition. It runs again only if the page leaves and re-enters composition.
    LaunchedEffect(key1 = Unit) {
        viewState.pageViewed.action(CourseWelcomeStoriesPageSource.WELCOME)
    }
    val (backgroundModifier, contentModifier) = createModifiers()
    val backgroundImageModifier = backgroundModifier.testTag("storiesBackgroundImageTestTag")
    Image(
        painter = painterResource(R.drawable.img_childhood_trauma_stories_welcome),
        contentDescription = null,
        modifier = backgroundImageModifier,
        contentScale = ContentScale.Crop
    )
    // The insets stack as on the insights page: 20dp at the sides, 116dp at the bottom plus the
    // navigation bar inset, and only the top of paddings.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(bottom = 116.dp)
            .navigationBarsPadding()
            .padding(top = paddings.calculateTopPadding())
    ) {
        Text(
            text = stringResource(R.string.course_childhood_trauma_stories_welcome_page_title),
            modifier = Modifier
                .testTag("storiesWelcomeTitleTestTag"),
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.titleMedium
        )
        // The spacer takes the leftover height, so the item block sits at the bottom.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        // contentModifier leads the chain, so the 6dp padding lies inside its bounds.
        Column(
            modifier = contentModifier
                .padding(6.dp)
        ) {
            // An empty list renders an empty block with no dividers. Each icon is loaded from the
            // drawable id in item.icon.
            welcomeItems.forEachIndexed { index, item ->
                InfoItemWithIcon(
                    text = item.text,
                    icon = {
                        Icon(
                            painter = painterResource(id = item.icon),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = ThemeAccessors.colors.iconAccent,
                        )
                    },
                    modifier = Modifier.padding(horizontal = 18.dp)
                )
                // Dividers go only between items. With three items lastIndex is 2, so indices 0
                // and 1 get a divider and the last item gets none.
                if (index < welcomeItems.lastIndex) {
                    DividerLine(
                        color = LocalColors.current.outline.copy(alpha = 0.1f),
                        modifier = Modifier.padding(horizontal = 18.dp)
                    )
                }
            }
        }
    }
}
