/*
 * Shows the loaded plan's image URL through ConnectionError, together with a ZeroIfNoneProvider
 * built from the given list state.
 */
package mealplan.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.components.ConnectionError

@Composable
internal fun LazyItemScope.MealPlanImageItem(
  state: PreviewDetailsViewState.Loaded,
  connectionErrorLabels: LazyListState,
) {
  // The provider is remembered per list state, so recomposition reuses it until a different state
  // object is passed.
  ConnectionError(
    state.mealPlanDetails.imageURL,
    remember(connectionErrorLabels) { ZeroIfNoneProvider(connectionErrorLabels) },
  )
}
