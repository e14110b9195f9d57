/*
 * A Runnable that applies the style's horizontal padding to left and right and its vertical
 * padding to top and bottom, then invokes the completion callback.
 */
package app.reactions

import app.chat.decorator.PaddingAppliedCallback
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView

class ReactionsPaddingApplier(
  private val view: ViewReactionsView,
  private val onComplete: PaddingAppliedCallback,
) : Runnable {
  override fun run() {
    with(view.reactionsViewStyle) {
      view.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    onComplete.invoke()
  }
}
