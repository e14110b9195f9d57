/*
 * Draws state.mustHaves as a text list anchored to the top-start corner of the enclosing box with
 * a 20dp start and top inset, serving as the content of the must-haves story page.
 */
package app.stories3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carousel.EquipmentList as TextItemsList

/** A function that draws content of story highlights */
class StoryHighlightsContent(private val state: GymFemaleStoriesViewState) :
    @Composable (BoxScope) -> Unit {

  @Composable
  override fun invoke(boxScopeImpl: BoxScope) {
      TextItemsList(
        items = state.mustHaves,
        modifier =
            with(boxScopeImpl) { Modifier.align(Alignment.TopStart) }
                .padding(start = 20.dp, top = 20.dp),
      )
    }

}
