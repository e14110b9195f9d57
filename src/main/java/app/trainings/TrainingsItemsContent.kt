/*
 * Emits a NavigationRow as the content of one lazy list item.
 */
package app.trainings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.TrainingsItemsContent(index: Int) {
    NavigationRow()
}
