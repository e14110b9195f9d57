/*
 * Wraps an untyped source that is used two ways. As a state handler it treats the source as
 * TelneToMibeRio and runs the coach middleware. Its viewport helpers treat the source as a
 * PageList: itemsWithinPadding builds a PaddedViewport, turns it into bounds through
 * paddedViewport, and then filters the items from getItems.
 */
package app.effects

import androidx.compose.foundation.gestures.Orientation
import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import app.reorder.PaddedViewport
import app.reorder.ReorderItemInfo
import app.reorder.ReorderItemWrapper
import app.reorder.ViewportBounds
import app.reorder.ViewportPadding
import app.ui.modifier.PageList

class ViewportItemsFinder(
  private val source: Any,
) : StateHandler<GlobalState> {
  /**
   * Ignores the incoming state and only calls execute on the coach middleware.
   */
  override suspend fun handle(input: GlobalState) {
    (source as TelneToMibeRio).telneToCoachMiddleware.execute()
  }

  fun itemsWithinPadding(
    padding: ViewportPadding,
  ): ArrayList<ReorderItemInfo> {
    val pageList = source as PageList
    val item = PaddedViewport.create(pageList.orientation, padding, pageList.contentSize)
    val bounds = paddedViewport(item)
    val (min, max) = bounds
    val orientation = (source as PageList).orientation
    // Keeps only the items lying fully inside the padded viewport
    return when (orientation) {
      Orientation.Vertical -> {
        // Keeps only items lying fully inside the bounds. With bounds 16 to 776, an item at y 100
        // with height 50 is kept; a partly clipped item is dropped.
        getItems().filter { it.offset.y >= min && it.offset.y + it.size.height <= max }
      }

      Orientation.Horizontal -> {
        getItems().filter { it.offset.x >= min && it.offset.x + it.size.width <= max }
      }
    } as ArrayList<ReorderItemInfo>
  }

  /**
   * The first component becomes the start bound, and the second is subtracted from the viewport
   * length along the list's orientation. A height of 800 with components 16 and 24 gives bounds 16
   * to 776.
   */
  fun paddedViewport(padding: PaddedViewport): ViewportBounds {
    val (button, textButton) = padding
    val viewportSize = (source as PageList).let { pageList ->
      when (pageList.orientation) {
        Orientation.Vertical -> pageList.viewportSize.height
        Orientation.Horizontal -> pageList.viewportSize.width
      }
    }
    return ViewportBounds(button, viewportSize - textButton)
  }

  fun getItems(): List<ReorderItemInfo> {
    val pageList = source as PageList
    val endPageNumber = pageList.pages
    // Builds one wrapper per page, each carrying the list's orientation.
    val elements = endPageNumber.map { page ->
      ReorderItemWrapper(page, pageList.orientation)
    }
    return elements as List<ReorderItemInfo>
  }
}
