/*
 * Renders one tappable challenge card and a matching loading skeleton. The card takes all its data
 * from ChallengeListItemProps: image URL, duration, name, participant count, optional price and
 * three click handlers. Each handler runs from a coroutine scope remembered for the item's
 * composition. The optional topContent and bottomContent slots sit outside the clickable column,
 * so taps on them never reach the image action. The placeholder repeats the card's padding, image
 * ratio, spacers and button row, so swapping one for the other keeps the layout stable.
 */
package app.challenges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.jalvivo.obvibex.designsystem.molecule.button.small.ButtonSmallType
import com.jalvivo.workoutme.R

import app.theme.LocaleTheme
import app.ui.buttons.IconButton
import app.challenges4.ChallengeListItemProps
import app.ui.buttons.ButtonSmall
import app.compose.draw.clickableItem
import app.compose.draw.formatNumber
import app.compose.draw.listItemIndex
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.compose.draw.throttledLaunchInScope
import ui.shimmer.ShimmerBox

import kotlinx.coroutines.launch

/**
 * Renders a single challenge item with its image, title, participants, price and join/info buttons.
 */
@Composable
fun ChallengeListItem(
    index: Int,
    props: ChallengeListItemProps,
    topContent: (@Composable () -> Unit)?,
    bottomContent: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The remembered scope lives while this item stays in composition, and coroutines launched
    // from it are cancelled when the item leaves.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
    ) {
        topContent?.invoke()
        // Padding is applied after clickableItem, so the padded area is part of the tap target.
        Column(
            modifier = Modifier
                .clickableItem {
                    // This path uses a plain launch, while the buttons below go through
                    // throttledLaunchInScope, so each tap here starts its own coroutine.
                    scope.launch {
                        props.imageClicked.action()
                    }
                }
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .testTag("challengeListItem")
                .listItemIndex(index)
        ) {
            // The image crossfades in over 500 ms on top of the placeholder colour. The 1.5909091
            // ratio is 35:22, so a 320dp-wide image is about 201dp tall.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(props.imageUrl)
                    .crossfade(500)
                    .build(),
                contentDescription = props.imageUrl,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .testTag("challengeListItemImage")
                    .background(LocaleTheme.colorsLocal.current.imagePlaceholder)
                    .aspectRatio(1.5909091f)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Builds one text with the duration string in the accent colour, then a space, then
            // the name in the primary text colour. The day count goes through formatNumber before
            // it is inserted into the string resource.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = LocaleTheme.colorsLocal.current.accent
                        )
                    ) {
                        append(
                            stringResource(
                                id = R.string.challenges_duration_days,
                                formatNumber(props.durationInDays)
                            )
                        )
                    }

                    append(" ")

                    append(props.name)
                },
                color = LocaleTheme.colorsLocal.current.textPrimary,
                style = LocaleTheme.typographyLocal.current.titleSmall,
                modifier = Modifier.testTag("challengeListItemTextDurationWithName")
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A positive participantsCount picks the plural form by count and inserts the
                // formatted number. Zero or a negative count shows the join-the-crowd string
                // instead.
                Text(
                    text =
                    if (props.participantsCount > 0) {
                        pluralStringResource(
                            id = R.plurals.challenges_participants_amount,
                            count = props.participantsCount,
                            formatNumber(props.participantsCount)
                        )
                    } else {
                        stringResource(
                            id = R.string.challenges_join_the_crowd,
                        )
                    },
                    color = LocaleTheme.colorsLocal.current.textSecondary,
                    style = LocaleTheme.typographyLocal.current.bodyMedium,
                    modifier = Modifier.testTag("challengeListItemTextParticipants")

                )
                // The dot and the price appear only when displayPrice is non-null. With no price,
                // the row holds just the participants text.
                props.displayPrice?.let {
                    // Dot separating the participants from the price
                    Spacer(
                        modifier = Modifier
                            .background(LocaleTheme.colorsLocal.current.separator, CircleShape)
                            .size(3.dp)
                    )
                    Text(
                        text = it,
                        color = LocaleTheme.colorsLocal.current.textPrimary,
                        fontWeight = FontWeight.SemiBold,
                        style = LocaleTheme.typographyLocal.current.bodyMedium,
                        modifier = Modifier.testTag("challengeListItemTextPrice")
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The join button takes the row width left over by the info button through weight.
                // Its click is a reference to joinClicked wrapped with throttledLaunchInScope on
                // the same scope, and the button is always enabled.
                ButtonSmall(
                    text = stringResource(id = R.string.challenges_action_join),
                    enabled = true,
                    onClick = props::joinClicked.throttledLaunchInScope(scope),
                    modifier = Modifier
                        .testTag("challengeListItemJoinButton")
                        .weight(1f)
                )
                // A fixed 48dp square, its click wrapped the same way as the join button's.
                IconButton(
                    icon = painterResource(R.drawable.ic_info),
                    contentDescription = stringResource(id = R.string.challenges_how_it_works_section),
                    modifier = Modifier
                        .testTag("challengeListItemInfoButton")
                        .size(48.dp),
                    onClick = props::infoClicked.throttledLaunchInScope(scope)
                )
            }
        }

        // Rendered after the clickable column, so it is outside the card's tap target and padding.
        bottomContent?.invoke()

    }
}

/**
 * Shimmer skeleton shown in place of a [ChallengeListItem] while it loads.
 */
@Composable
fun ChallengeListItemPlaceholder(modifier: Modifier = Modifier) {
    // Same padding as the card's inner column, so the skeleton lines up with the real item.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 24.dp)
    ) {
        // Image box
        ShimmerBox(
            modifier = Modifier
                .aspectRatio(1.5909091f)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))

        // A full-width 29dp bar in place of the title line. RoundedCornerShape(50) means 50
        // percent corners, which gives the bar fully rounded ends.
        ShimmerBox(
            modifier = Modifier
                .height(29.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(50)
        )
        Spacer(modifier = Modifier.height(8.dp))

        // A bar at 60 percent width in place of the participants and price row.
        ShimmerBox(
            modifier = Modifier
                .height(17.dp)
                .fillMaxWidth(0.6f),
            shape = RoundedCornerShape(50)
        )
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Mirrors the card's button row: a weighted bar for the join button beside a 48dp
            // square for the info button, with the same 12dp spacing.
            ShimmerBox(
                modifier = Modifier
                    .height(48.dp)
                    .weight(1f),
                shape = RoundedCornerShape(50)
            )
            ShimmerBox(
                modifier = Modifier
                    .size(48.dp),
                shape = RoundedCornerShape(50)
            )
        }

    }
}
