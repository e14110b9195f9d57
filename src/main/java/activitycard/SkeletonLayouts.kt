/*
 * Draws a loading placeholder screen from fixed-size Compose shapes. skeletonScreen stacks a
 * header bar, a divider and a body whose rounded top panel holds the title, card and profile
 * placeholders, followed by content and items sections. Each section function combines ShimmerBox
 * shapes and plain coloured boxes, with every size hard-coded in dp and every colour read from
 * LocalAppColors.current. headerSkeleton passes its two shapes to headerBarLayout, a custom Layout
 * that measures them and places them in a row itself.
 */
package activitycard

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import ui.shimmer.ShimmerBox
import app.theme.colorsLocal as LocalAppColors

@Composable
fun skeletonScreen(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize().background(LocalAppColors.current.surface)
    ) {
        headerSkeleton()
        HorizontalDivider(color = LocalAppColors.current.divider)
        // weight(1f) gives this body all the height left in the full-size column after the 60dp
        // header and the divider.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth()
        ) {
            // Only the bottom corners are rounded, so the panel's top edge meets the divider
            // square.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
                    .background(LocalAppColors.current.placeholder)
            ) {
                Column(
                    modifier = Modifier.padding(bottom = 24.dp)
                ) {
                    titleSkeleton()
                    cardSkeleton()
                    profileSkeleton()
                }
            }
            // spacedBy puts 24dp between the two sections but adds none before the first or after
            // the last.
            Column(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                contentSkeleton()
                itemsSkeleton()
            }
        }
    }
}

@Composable
fun headerSkeleton() {
    // The 8dp and 21dp padding sit inside the 60dp background, which leaves 31dp of bounded
    // height; headerBarLayout takes that whole height as its own.
    headerBarLayout(
        modifier = Modifier.fillMaxWidth().height(60.dp)
            .background(LocalAppColors.current.placeholder)
            .padding(top = 8.dp, bottom = 21.dp)
    )
}

@Composable
fun profileSkeleton() {
    Row(
        modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShimmerBox(Modifier.size(32.dp), shape = CircleShape)
        ShimmerBox(Modifier.width(80.dp).height(16.dp), shape = RoundedCornerShape(100.dp))
    }
}

@Composable
fun titleSkeleton() {
    // Padding comes before width and height, so it lies outside the 120x16 shape and the whole
    // block takes 160dp by 52dp (20+120+20, 24+16+12).
    ShimmerBox(
        Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 12.dp).width(120.dp).height(16.dp),
        shape = RoundedCornerShape(200.dp)
    )
}

@Composable
fun cardSkeleton() {
    // Padding comes before clip, so the 20dp side margins stay outside the rounded surface.
    Box(
        modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth().height(316.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(LocalAppColors.current.surface)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The weighted spacer takes the height the rows below don't use. They need 16, 17+12
            // and 12+40+18, which is 115dp, so it gets 201dp of the 316dp and the rows sit at the
            // bottom.
            Box(modifier = Modifier.weight(1f))
            // The theme's placeholder colour goes in as the second positional argument of
            // ShimmerBox.
            ShimmerBox(
                Modifier.padding(start = 16.dp).width(186.dp).height(16.dp),
                LocalAppColors.current.placeholder,
                shape = RoundedCornerShape(200.dp)
            )
            ShimmerBox(
                Modifier.padding(start = 16.dp, top = 17.dp).width(108.dp).height(12.dp),
                LocalAppColors.current.placeholder,
                shape = RoundedCornerShape(200.dp)
            )
            // This button-shaped box is filled with the accent colour and has no shimmer.
            Box(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 18.dp)
                    .fillMaxWidth().height(40.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(LocalAppColors.current.accent)
            )
        }
    }
}

@Composable
fun contentSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ShimmerBox(
            Modifier.width(107.dp).height(19.dp),
            LocalAppColors.current.placeholder,
            shape = RoundedCornerShape(200.dp)
        )
        // 70dp of height minus 16dp of padding on the top and bottom leaves 38dp, and the 32dp
        // circle is centred in that.
        Row(
            modifier = Modifier.fillMaxWidth().height(70.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(LocalAppColors.current.placeholder)
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(Modifier.size(32.dp), shape = CircleShape)
            ShimmerBox(Modifier.width(63.dp).height(12.dp), shape = RoundedCornerShape(100.dp))
        }
    }
}

@Composable
fun itemsSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ShimmerBox(
            Modifier.width(107.dp).height(19.dp),
            LocalAppColors.current.placeholder,
            shape = RoundedCornerShape(200.dp)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both tiles use weight(1f), so they split the width left after the 8dp gap evenly.
            // For example, a 400dp row gives two tiles of 196dp each.
            repeat(2) {
                // SpaceBetween puts the 12dp bar at the top and the 16dp bar at the bottom of the
                // 48dp inner height (80 minus 32), with 20dp between them.
                Column(
                    modifier = Modifier.weight(1f).height(80.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(LocalAppColors.current.placeholder)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    ShimmerBox(Modifier.width(32.dp).height(12.dp), shape = RoundedCornerShape(100.dp))
                    ShimmerBox(Modifier.width(107.dp).height(16.dp), shape = RoundedCornerShape(100.dp))
                }
            }
        }
    }
}

@Composable
fun headerBarLayout(
    modifier: Modifier
) {
    Layout(
        content = {
            ShimmerBox(Modifier.size(32.dp), shape = CircleShape)
            ShimmerBox(Modifier.width(120.dp).height(16.dp), shape = RoundedCornerShape(100.dp))
        },
        modifier = modifier,
        measurePolicy = remember {
            // remember has no keys and the policy reads no outside values, so one instance serves
            // every recomposition.
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                // A bounded width is used in full. Otherwise the widths of the children are added,
                // for example 32dp + 120dp = 152dp.
                val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.sumOf { it.width }
                // With no children, maxOfOrNull gives null and the elvis falls back to 0.
                val height = if (constraints.hasBoundedHeight) constraints.maxHeight else placeables.maxOfOrNull { it.height } ?: 0
                layout(width, height) {
                    // Children sit side by side, centred vertically.
                    var x = 0
                    // x grows by each child's width, so the circle and the bar touch with no gap.
                    // For example, at a height of 93px a 48px bar is placed at y = 22.
                    // placeRelative mirrors x in right-to-left layouts.
                    placeables.forEach { placeable ->
                        placeable.placeRelative(x, (height - placeable.height) / 2)
                        x += placeable.width
                    }
                }
            }
        }
    )
}
