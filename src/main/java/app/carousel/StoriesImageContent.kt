/*
 * Places the stories image carousel inside a column. The class keeps the item list, and calling it
 * with a ColumnScope draws a padded box that holds the carousel.
 */
package app.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.health.util.adaptiveDp

class StoriesImageContent(private val items: List<*>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            // The weight with fill = false lets the box take at most the height the column has
            // left after its other children, without forcing it to that height.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 20.dp, top = adaptiveDp(36.dp, 40.dp), end = 20.dp)
                    .then(
                        Modifier.weight(
                            1.0f,
                            fill = false
                        )
                    )
            ) {
                StoriesImageCarousel(
                    items = items,
                    modifier = Modifier.testTag("storiesImageTestTag")
                )
            }
        }
    }
}
