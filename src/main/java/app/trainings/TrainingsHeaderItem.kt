/*
 * Draws a loading placeholder for a list header: two pill-shaped shimmer bars stacked 12 dp apart
 * inside a column with 20 dp side padding, followed by 16 dp of space.
 */
package app.trainings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.shimmer.ShimmerBox

@Composable
internal fun LazyItemScope.TrainingsHeaderItem() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side, so on a 12
        // dp tall bar the radius is 6 dp and the ends are full semicircles.
        ShimmerBox(modifier = Modifier
            .fillMaxWidth(0.6f)
            .height(12.dp), shape = RoundedCornerShape(50))
        Spacer(modifier = Modifier.height(12.dp))
        ShimmerBox(modifier = Modifier
            .fillMaxWidth()
            .height(12.dp), shape = RoundedCornerShape(50))
    }
    // This spacer is a sibling of the Column, not a child of it, so it is not affected by the
    // Column's 20 dp side padding.
    Spacer(modifier = Modifier.height(16.dp))
}
