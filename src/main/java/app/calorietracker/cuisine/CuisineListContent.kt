/*
 * Builds the cuisine lazy list with one CuisineTypeImpl row for each entry in the view state's
 * cuisine list, then a trailing spacer item.
 */
package app.calorietracker.cuisine

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CuisineListContent(
  val scope: CoroutineScope,
  val state: CuisineTypeViewState,
  val navigator: MutableState<*>,
) : (LazyListScope) -> Unit {

  override fun invoke(p1: LazyListScope) {
    val cuisineList = state.cuisineTypeList
    // Each cuisine is its own item key, so a cuisine may appear only once in the list; enum
    // entries are already distinct.
    p1.itemsIndexed(items = cuisineList, key = CuisineTypeKeySelector()) { _, cuisine ->
      CuisineTypeImpl(
        scope = scope,
        cuisine = cuisine,
        state = state,
        navigator = navigator,
      )
    }

    p1.item(content = ComposableSingletons.spacerItemLambda)
  }
}
