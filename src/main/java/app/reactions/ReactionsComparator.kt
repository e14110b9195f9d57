/*
 * Orders reaction entries by applying the view style's reactionsComparator to their ReactionTypeUi
 * values only; the string keys never affect the order.
 */
package app.reactions

import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView

class ReactionsComparator(private val view: ViewReactionsView) : Function2<Pair<String, ReactionTypeUi>, Pair<String, ReactionTypeUi>, Int>{
  override fun invoke(reaction1: Pair<String, ReactionTypeUi>, reaction2: Pair<String, ReactionTypeUi>): Int {
    return view.reactionsViewStyle.reactionsComparator.compare(reaction1.second, reaction2.second)
  }
}
