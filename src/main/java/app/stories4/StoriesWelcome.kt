/*
 * Renders a calorie-tracker welcome story page. StoriesWelcomeContent stacks a cropped hero image
 * above a rounded sheet holding a centered title, a description and, after a 32 dp gap, the
 * TrackingAssistantFeatureList card. That card draws icon-and-text rows separated by divider
 * lines. Colors and typography come from LocaleTheme composition locals, so they follow whatever
 * theme is provided above these composables. The title, description and hero image can be swapped
 * through resource ids. The feature list inside the page is always the default four entries.
 */
package app.stories4

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.LocaleTheme
import composeText.InfoItemWithIcon
import app.ui.modifier.topRoundedBackground
import calorie.stories.WelcomePageInfoItem
import com.jalvivo.workoutme.R
import divider.DividerLine
import androidx.compose.foundation.layout.PaddingValues as BandDebugScreenHolder

/**
 * The default items call stringResource, which is composable, so the strings are resolved during
 * composition and follow the current locale.
 */
@Composable
fun TrackingAssistantFeatureList(
    items: List<WelcomePageInfoItem> = listOf(
        WelcomePageInfoItem(
            R.drawable.ic_calorie_tracker_one_snap_tracking,
            stringResource(R.string.calorie_tracker_stories_tracking_assistant_one_snap_tracking)
        ),
        WelcomePageInfoItem(
            R.drawable.ic_calorie_tracker_accurate_results,
            stringResource(R.string.calorie_tracker_stories_tracking_assistant_accurate_results)
        ),
        WelcomePageInfoItem(
            R.drawable.ic_calorie_tracker_easy_logging,
            stringResource(R.string.calorie_tracker_stories_tracking_assistant_easy_logging)
        ),
        WelcomePageInfoItem(
            R.drawable.ic_calorie_tracker_nutrition_info,
            stringResource(R.string.calorie_tracker_stories_tracking_assistant_nutrition_info)
        )
    ),
) {
    val colors = LocaleTheme.colorsLocal.current
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(colors.dialogBG)
            .padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item is destructured by position: its first component is treated as a drawable id
        // and its second as the row text.
        items.forEachIndexed { index, (icon, text) ->
            InfoItemWithIcon(
                text = text,
                icon = { Image(painter = painterResource(icon), contentDescription = null) }
            )
            // This draws dividers only between rows. With four items, lastIndex is 3, so dividers
            // follow indices 0, 1 and 2, giving three in total. An empty list draws nothing.
            if (index < items.lastIndex) {
                DividerLine(
                    color = LocaleTheme.colorsLocal.current.accentDividerBG4
                )
            }
        }
    }
}

@Composable
fun StoriesWelcomeContent(
    screenHolder: BandDebugScreenHolder,
    @StringRes title: Int = R.string.calorie_tracker_stories_tracking_assistant_title,
    @StringRes description: Int = R.string.calorie_tracker_stories_tracking_assistant_description,
    @DrawableRes image : Int = R.drawable.ai_calorie_tracker_assistant_ivory,
) {
    val colors = LocaleTheme.colorsLocal.current
    val typography = LocaleTheme.typographyLocal.current
    // The bottom padding comes from statusBarHeight() on the passed padding values, so the content
    // stays clear of that inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.primaryMainBG)
            .padding(bottom = screenHolder.statusBarHeight()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Crop scales the image to fill its bounds while keeping its aspect ratio and trims any
        // overflow. The test tag lets UI tests find the image.
        Image(
            painter = painterResource(image),
            contentScale = ContentScale.Crop,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .testTag("storiesImageTestTag")
        )
        // This inner column is the sheet under the hero image. The two dp values configure its
        // rounded top background.
        Column(
            modifier = Modifier
                .topRoundedBackground(colors.primaryMainBG, 24.dp, 32.dp)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = 8.dp)
                    .testTag("storiesWelcomeTitleTestTag"),
                color = colors.primaryText,
                textAlign = TextAlign.Center,
                style = typography.title1Shkolary,
            )
            Text(
                text = stringResource(description),
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("storiesDescriptionTestTag"),
                color = colors.secondaryText,
                textAlign = TextAlign.Center,
                style = typography.headline1,
            )
            Spacer(modifier = Modifier.size(32.dp))
            // This is called without arguments, so the title, description and image parameters
            // never change the feature list. It always shows the four default entries.
            TrackingAssistantFeatureList()
        }
    }
}
