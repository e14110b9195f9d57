/*
 * Renders one full-screen welcome story page about the AI coach and reports once that the page was
 * viewed. AiCoachPage layers a cropped background image under a column holding a centered title
 * and subtitle, a flexible gap, a block of two chat bubbles over an overlay image, and a footer
 * row with a security icon and the powered-by text from AiCoachScreenProps. The chat bubbles come
 * from MessageBubble, which draws a fixed-width rounded card with an optional icon, a sender line
 * and a message line. The view event fires through the ActionFlow passed in, so the caller decides
 * what happens with it.
 */
@file:JvmName("AiCoachPage")

package app.compose.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalvivo.obvibex.reduxcore.course.utils.CourseWelcomeStoriesPageSource
import com.jalvivo.workoutme.R
import actions.ActionFlow
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
internal fun AiCoachPage(
    screenProps: AiCoachScreenProps,
    pageViewed: ActionFlow<suspend (CourseWelcomeStoriesPageSource) -> Unit>,
    paddings: PaddingValues
) {
    // Keying on Unit makes the effect run once when the page enters composition, not on every
    // recomposition. That way the AI_COACH source is sent a single time per visit.
    LaunchedEffect(Unit) {
        pageViewed.action(CourseWelcomeStoriesPageSource.AI_COACH)
    }
    // The image is emitted as a sibling before the Column, so it is drawn first in whatever parent
    // hosts this page. Crop fills the whole area and trims the overflow instead of letting the
    // image distort.
    Image(
        painter = painterResource(R.drawable.img_common_stories_ai_coach),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .testTag("storiesBackgroundImageTestTag"),
        contentScale = ContentScale.Crop
    )

    // The padding modifiers add up in order. The bottom gets 116dp plus the navigation bar inset,
    // while only the top edge of the caller's paddings is used. For example, a top padding of 24dp
    // from the caller becomes 24dp here, and its side and bottom values are ignored.
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .padding(bottom = 116.dp)
            .navigationBarsPadding()
            .padding(top = paddings.calculateTopPadding()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesWelcomeTitleTestTag"),
            text = stringResource(R.string.course_common_stories_ai_coach_title),
            style = LocalTypography.current.titleLarge,
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("storiesDescriptionTestTag")
                .padding(top = 8.dp),
            text = stringResource(R.string.course_common_stories_ai_coach_subtitle),
            style = LocalTypography.current.bodyMedium,
            color = LocalColors.current.textSecondary,
            textAlign = TextAlign.Center
        )
        // The weighted spacer takes all the leftover height. This pushes the bubble block and the
        // footer to the bottom of the column while the title stays at the top.
        Spacer(Modifier.weight(1f))

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Each of the three references must be bound by exactly one constrainAs below, or the
            // matching child has no position.
            val (headerRef, messageRef, imageRef) = createRefs()
            // The overlay is placed before the bubbles, so the bubbles draw on top of it. Its 24dp
            // top margin lets it start slightly below the first bubble.
            Image(
                painter = painterResource(R.drawable.img_common_stories_ai_coach_overlay),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top, margin = 24.dp)
                    }
                    .testTag("storiesImageTestTag"),
                contentScale = ContentScale.FillWidth
            )
            // The header bubble has no icon and is pinned to the top-right. With isStart true, its
            // small 2dp corner sits at the bottom end.
            MessageBubble(
                iconRes = null,
                senderStr = screenProps.message.title,
                messageStr = screenProps.message.subtitle,
                isStart = true,
                modifier = Modifier.constrainAs(headerRef) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            )

            MessageBubble(
                iconRes = screenProps.response.iconRes,
                senderStr = screenProps.response.title,
                messageStr = screenProps.response.subtitle,
                isStart = false,
                modifier = Modifier.constrainAs(messageRef) {
                    // This anchor to the header's bottom keeps the reply 16dp below the header
                    // bubble however tall the header text grows.
                    top.linkTo(headerRef.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                }
            )
        }

        // Because the column centers its children horizontally, this wrap-width row ends up
        // centered beneath the bubbles.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = 53.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_security),
                contentDescription = null,
                tint = LocalColors.current.iconTint
            )
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = screenProps.poweredByAiText,
                style = LocalTypography.current.captionDefault,
                color = LocalColors.current.textSecondary
            )
        }
    }
}

@Composable
fun MessageBubble(
    @DrawableRes iconRes: Int?,
    senderStr: String,
    messageStr: String,
    isStart: Boolean,
    modifier: Modifier
) {
    // The 2dp corner forms the bubble's tail. isStart true puts it at the bottom end, and false
    // puts it at the bottom start, so each bubble's tail is on the opposite side from the other's.
    val bubbleShape = if (isStart) RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 2.dp, bottomStart = 16.dp) else RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 2.dp)
    // The caller's modifier comes first, so its constraints apply to the whole bubble. Clip runs
    // before background so the fill takes the rounded shape, and padding comes last so it insets
    // the content inside the 250dp width.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .width(250.dp)
            .clip(bubbleShape)
            .background(LocalColors.current.bubble)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When iconRes is null, both the icon and its 4dp gap are skipped, so the sender text
            // starts flush at the left edge.
            if (iconRes != null) {
                Icon(
                    modifier = Modifier.size(18.dp),
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = LocalColors.current.bubbleIcon
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(
                text = senderStr,
                style = LocalTypography.current.bodyLargeSemibold,
                color = LocalColors.current.bubbleTitle
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = messageStr,
            style = LocalTypography.current.bodyDefault,
            color = LocalColors.current.bubbleText
        )
    }
}
