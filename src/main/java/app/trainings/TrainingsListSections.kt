/*
 * Builds the loading placeholders for the trainings list. NavigationRow lays out one shimmer row
 * with an image block, two text bars and a chevron. ListContainer hosts a LazyColumn that takes
 * its items from TrainingsLazyColumnContent and uses the caller's list state and padding.
 */
package app.trainings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import ui.shimmer.ShimmerBox
import com.jalvivo.workoutme.R

@Composable
fun NavigationRow() {
    // The start and end padding is applied before fillMaxWidth, so the 20dp margins reduce the
    // width the row fills. The vertical 12dp comes afterwards and only adds height.
    Row(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Shimmer placeholder
        ShimmerBox(
            modifier = Modifier.size(72.dp),
            shape = RoundedCornerShape(8.dp)
        )

        Spacer(Modifier.size(14.dp))

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Bar widths are fractions of the column width. For a 200dp column, the two bars come
            // out at 120dp and 100dp, which gives them a staggered look.
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(12.dp)
            )
            Spacer(Modifier.size(10.dp))
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(12.dp)
            )
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            tint = LocaleTheme.colorsLocal.current.chevronColor
        )
    }
}

@Composable
fun ListContainer(
    modifier: Modifier = Modifier,
    navigator: LazyListState,
    paddingValues: PaddingValues,
) {
    // The content lambda is remembered without keys, so the same TrainingsLazyColumnContent
    // instance is reused on every recomposition at this call site.
    LazyColumn(
        modifier = modifier,
        state = navigator,
        contentPadding = paddingValues,
        content = remember { TrainingsLazyColumnContent() },
    )
}
