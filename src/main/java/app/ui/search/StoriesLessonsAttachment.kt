/*
 * Lays out a stories-style lessons attachment page: a cropped background image, then a column with
 * a centred title and subtitle at the top and two equal-width duration cards pushed to the bottom.
 * Text comes from string resources, colours and type styles from the theme locals, and the card
 * data from the LessonsScreenProps passed in. Every element carries a test tag so UI tests can
 * find it.
 */
@file:JvmName("StoriesLessonsAttachment")

package app.ui.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import solmelin.stories.LessonsScreenProps

import com.jalvivo.workoutme.R

import composeText.CardItem
import composeText.createModifiers

import androidx.compose.ui.res.stringResource

import app.theme.colorsLocal
import app.theme.typographyLocal

/**
 * The image and the column are emitted with no wrapping layout, so how they stack is decided by
 * the caller's layout.
 */
@Composable
internal fun renderStoriesAttachment(screenProps: LessonsScreenProps, paddings: PaddingValues) {
    // First modifier is for the background image, second one for the duration cards
    val (columnModifier, rowModifier) = createModifiers()
    Image(
        painter = painterResource(id = R.drawable.img_attachment_style_stories_lessons),
        contentDescription = null,
        modifier = columnModifier
            .testTag(tag = "storiesBackgroundImageTestTag"),
        contentScale = ContentScale.Crop
    )
    // Padding modifiers add up in order: 20dp on each side, 116dp plus the navigation bar inset at
    // the bottom, and only the top value of paddings at the top, so its other sides are ignored.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .padding(bottom = 116.dp)
            .navigationBarsPadding()
            .padding(top = paddings.calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.course_attachment_style_stories_lessons_page_title),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "storiesWelcomeTitleTestTag"),
            color = colorsLocal.current.textPrimary,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.titleMedium
        )
        Text(
            text = stringResource(R.string.course_attachment_style_stories_lessons_page_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag(tag = "storiesDescriptionTestTag"),
            color = colorsLocal.current.textSecondary,
            textAlign = TextAlign.Center,
            style = typographyLocal.current.subheadlineMedium
        )
        // Takes all leftover height, pushing the card row to the bottom of the column while the
        // two texts stay at the top.
        Spacer(modifier = Modifier.weight(1F))
        // Height is fixed to the children's minimum intrinsic height, so both cards get one shared
        // height bound instead of measuring freely.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both cards weigh 1, so they split the width left after the spacer: on a 360dp
            // screen, 360 − 40 − 6 = 314dp, giving 157dp each.
            CardItem(
                item = screenProps.courseDurationCardProps,
                modifier = rowModifier.weight(weight = 1F),
                textStyle = typographyLocal.current.bodyLarge,
            )
            Spacer(modifier = Modifier.width(6.dp))
            CardItem(
                item = screenProps.dayDurationCardProps,
                modifier = rowModifier.weight(weight = 1F),
                textStyle = typographyLocal.current.bodyLarge,
            )
        }
    }
}
