/*
 * Fills the screen with the theme background and shows two placeholders: a small bar centred in a
 * 56dp strip at the top, and a pill-shaped 48dp bar at the bottom.
 */
package com.jalvivo.obvibex.storiescore.ui

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.shimmer.ShimmerBox as SkeletonPlaceholder
import app.theme.colorsLocal as LocalAppColors

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
) {
    // With SpaceBetween and two children, the first sits at the top and the second at the bottom.
    // systemBarsPadding comes after background, so the color still spreads behind the system bars.
    Column(
        modifier = (modifier
                .fillMaxSize()
                .background(color = LocalAppColors.current.background)).systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The 3dp by 120dp placeholder stays centred inside the 56dp-tall, full-width Box.
            SkeletonPlaceholder(
                modifier = Modifier
                    .height(3.dp)
                    .width(120.dp),
            )
        }
        // RoundedCornerShape(50) rounds each corner by half the smaller side, giving a 24dp radius
        // on this 48dp-tall bar. Its padding equals ButtonsBar's default contentPadding.
        SkeletonPlaceholder(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 32.dp)
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(50),
        )
    }
}
