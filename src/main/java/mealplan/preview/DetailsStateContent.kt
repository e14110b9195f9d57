/*
 * Renders the preview screen body by choosing a composable for each PreviewDetailsViewState
 * variant. Loaded and loading states get the combined padding, the error state gets a purchase
 * navigation action, and the Initial state draws nothing.
 */
package mealplan.preview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.dimens.Dimens
import geometry2.union

@Composable
@Suppress("LongParameterList")
fun DetailsStateContent(
  state: MealPlanPreviewViewState,
  highlighted: Boolean,
  contentPadding: PaddingValues
) {
  // Adds Dimens.defaultSize of bottom space only when the state asks for it. Otherwise the extra
  // bottom space is 0.dp.
  val listContentPadding = contentPadding.union(
    PaddingValues(
      bottom = if (state.hasBottomPadding) Dimens.defaultSize.dp else 0.dp,
    )
  )

  when (val details = state.details) {
    is PreviewDetailsViewState.Loaded -> {
      MealPlanPreviewLoaded(details, padding = listContentPadding)
    }

    is PreviewDetailsViewState.Loading -> {
      MealPlanPreviewLoading(details, padding = listContentPadding)
    }

    is PreviewDetailsViewState.Error -> {
      // The scope is tied to this composition, so any work it launches is cancelled once the error
      // branch leaves the composition.
      val coroutineScope = rememberCoroutineScope()
      // The action is remembered with the scope, state and highlighted flag as keys, so it is
      // rebuilt only when one of them changes.
      MealPlanPreviewError(
        details,
        remember(coroutineScope, state, highlighted) {
          PurchaseNavigationAction(coroutineScope, state, highlighted)
        },
      )
    }

    is PreviewDetailsViewState.Initial -> Unit
  }
}
