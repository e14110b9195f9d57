/*
 * Holds one shared lazy-list item lambda that draws an empty spacer 100 dp tall;
 * CuisineListContent appends it after the cuisine rows.
 */
package app.calorietracker.cuisine

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
  val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(100.dp))
  }
}
