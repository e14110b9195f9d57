/*
 * Builds the leaderboard part of the activity card: a title above a single tappable row showing
 * the user's avatar, name, rank and a chevron. LeaderboardSection reads the name, avatar, rank and
 * click action from LeaderboardCardProps and hands them to LeaderboardRankItem. A tap on the row
 * runs the click action inside a coroutine scope remembered by the section, so the action can
 * suspend and is cancelled once the section leaves composition. Colors and type styles come from
 * the app theme.
 */
package activitycard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import com.jalvivo.workoutme.R
import app.tortatia.progress.LeaderboardCardProps
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.theme.ThemeAccessors
import ui.avatar.UserAvatar
import app.user.mapping.Avatar
import avatarui.rememberAvatarPainter as createAvatarPainter
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

@Composable
fun LeaderboardRankItem(
    userName: String,
    avatar: Avatar,
    rank: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ThemeAccessors.colors
    val typography = ThemeAccessors.typography
    // The painter is built at 40.dp, the same size the avatar is drawn at below.
    val avatarPainter = createAvatarPainter(avatar, 40.dp, typography.headlineSmall)

    // The modifier order matters: clip comes before background and clickable, so both the fill and
    // the touch ripple keep the rounded 12.dp corners, and padding comes after clickable, so the
    // padded margin also takes taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Avatar
        UserAvatar(
            painter = avatarPainter,
            withoutBorder = false,
            contentDescription = null,
            size = 40.dp,
            borderColor = colors.avatarBorder,
            backgroundColor = colors.avatarBackground
        )

        // Name and Rank
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // A long name is cut to one line with an ellipsis, which keeps the row height fixed.
            Text(
                text = userName,
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.headlineSmall
            )
            
            // The rank line starts with the localized prefix in the secondary color and ends with
            // the rank in bold primary; for rank 3 it reads as the prefix, a space, then a bold
            // "#3".
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.leaderboard_rank_prefix))
                    append(" ")
                    withStyle(SpanStyle(color = colors.textPrimary, fontWeight = FontWeight.Bold)) {
                        append("#$rank")
                    }
                },
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.subheadlineSmall
            )
        }

        // Chevron
        Icon(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.iconTint
        )
    }
}

@Composable
fun LeaderboardSection(props: LeaderboardCardProps, modifier: Modifier = Modifier) {
    // The scope belongs to this composable, so a click's coroutine ends when the section is
    // removed.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Colors and typography come from the composition locals here, where the rank item reads
        // them through ThemeAccessors.
        val colors = LocalColors.current
        val typography = LocalTypography.current
        
        // Section Label
        Text(
            text = stringResource(R.string.leaderboard_title),
            style = typography.titleMedium,
            color = colors.textPrimary
        )

        // The click launches a coroutine instead of calling the action directly, so action() may
        // suspend without blocking the UI thread.
        LeaderboardRankItem(props.userName, props.userAvatar, props.rank, onClick = { coroutineScope.launch { props.onLeaderboardClick.action() } })
    }
}
