/*
 * Builds loading placeholders for the challenges list out of ShimmerBox shapes.
 * ChallengeListSkeleton stacks pairs of a short header bar (ChallengeRowSkeleton) and a large
 * rounded panel (ChallengeScreenSkeleton), and each panel overlays a card placeholder
 * (ChallengeCardSkeleton) on a full-size shimmer. Background colors come from the theme through
 * LocalColors.current.
 */
package app.challenges.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import ui.shimmer.ShimmerBox

@Composable
fun ChallengeCardSkeleton(
    modifier: Modifier
) {
    // The 8dp padding comes before clip and background, so it acts as an outer margin; the padding
    // after the background spaces the content inside the rounded card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(LocalColors.current.backgroundPrimary)
            .padding(horizontal = 16.dp, vertical = 17.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 32dp circle sits beside an 80x12dp bar; a 200dp corner radius is more than half the
        // bar's height, so the bar's ends come out fully round.
        ShimmerBox(
            modifier = Modifier.size(32.dp),
            shape = CircleShape
        )
        ShimmerBox(
            modifier = Modifier
                .width(80.dp)
                .height(12.dp),
            shape = RoundedCornerShape(200.dp)
        )
    }
}

@Composable
fun ChallengeScreenSkeleton() {
    // The fixed 200dp height sets the panel size, and the full-size shimmer is declared first so
    // the card, a later Box child, draws on top of it.
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .fillMaxWidth()
            .height(200.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(LocalColors.current.backgroundSecondary)
    ) {
        ShimmerBox(
            modifier = Modifier.fillMaxSize()
        )
        // Modifier.align is only available inside BoxScope, so the card's alignment modifier has
        // to be built here.
        ChallengeCardSkeleton(
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
fun ChallengeListSkeleton(
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColors.current.backgroundPrimary)
    ) {
        // Each pass adds one header bar and one panel, so four placeholders in all.
        repeat(2) {
            ChallengeRowSkeleton()
            ChallengeScreenSkeleton()
        }
    }
}

@Composable
fun ChallengeRowSkeleton() {
    ShimmerBox(
        modifier = Modifier
            .padding(start = 20.dp, top = 24.dp, end = 20.dp)
            .width(80.dp)
            .height(12.dp),
        shape = RoundedCornerShape(200.dp)
    )
}
