/*
 * Renders a member section: a headline with the total count, then a horizontal lazy row of
 * circular 64dp avatars with names, capped at sixteen entries and closed by a "+N" badge when the
 * total is larger. MembersSection does the capping and decides on the badge, MemberItem draws one
 * member, and MemberCountBadge draws the overflow circle.
 */
package app.challenge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.pluralStringResource
import com.jalvivo.obvibex.featuregroupchallenges.screens.details.MemberProps
import app.theme.LocaleTheme
import coil3.compose.SubcomposeAsyncImage as SubcomposeImageLayout
import com.jalvivo.workoutme.R

/**
 * The caller's modifier goes only on the outer column; the avatar is clipped to a circle above a
 * centered name.
 */
@Composable
fun MemberItem(
    props: MemberProps,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription the avatar is treated as decorative; while loading and on
        // error, the placeholder box fills the circle.
        SubcomposeImageLayout(
            model = props.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(64.dp),
            loading = { LoadingSlotContent(it) },
            error = { FallbackSlotContent(it) }
        )
        Spacer(Modifier.height(6.dp))
        // Long names wrap to at most two centered lines and end with an ellipsis.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = props.name,
            color = LocaleTheme.colorsLocal.current.textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocaleTheme.typographyLocal.current.bodySmallSemibold
        )
    }
}

@Composable
fun MembersSection(
    members: List<MemberProps>,
    membersCount: Int,
    modifier: Modifier,
    padding: Dp
) {
    // Example: membersCount 20 shows the first 16 list entries and a "+4" badge, while
    // membersCount 16 gives 0 others and no badge.
    val maxMembersCount = 16
    val visibleMembers = members.take(maxMembersCount)
    // The badge number comes from membersCount, not from the list size; coerceAtLeast keeps it
    // from going negative when the total is under the cap.
    val otherMembersNumber = (membersCount - maxMembersCount).coerceAtLeast(0)
    val hasOtherMembersItem = membersCount > maxMembersCount
    Column(
        modifier = modifier
    ) {
        // The plural form is chosen by membersCount, and the number itself is placed before the
        // plural string.
        Text(
            "$membersCount ${pluralStringResource(R.plurals.members_section_title, membersCount)}",
            modifier = Modifier.padding(horizontal = padding),
            color = LocaleTheme.colorsLocal.current.textColor,
            style = LocaleTheme.typographyLocal.current.headlineMedium
        )
        Spacer(Modifier.height(12.dp))
        // Padding goes into contentPadding instead of a modifier, so items can scroll through the
        // padded area while the first and last items start inset.
        LazyRow(contentPadding = PaddingValues(horizontal = padding)) {
            items(items = visibleMembers) { props ->
                MemberItem(props, Modifier)
                // This spacer is part of each member item, so it also follows the last visible
                // member before the badge.
                Spacer(Modifier.width(16.dp))
            }
            if (hasOtherMembersItem) item {
                MemberCountBadge(
                    modifier = Modifier,
                    count = otherMembersNumber
                )
            }
        }
    }
}

/**
 * The circle is the avatar's 64dp size, with "+count" centered in the badge text color.
 */
@Composable
fun MemberCountBadge(modifier: Modifier, count: Int) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            Modifier
                .clip(CircleShape)
                .size(64.dp)
                .background(LocaleTheme.colorsLocal.current.placeholderColor),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "+$count",
                color = LocaleTheme.colorsLocal.current.badgeTextColor,
                textAlign = TextAlign.Center,
                style = LocaleTheme.typographyLocal.current.bodySmallSemibold
            )
        }
        Spacer(Modifier.height(26.dp))
    }
}
