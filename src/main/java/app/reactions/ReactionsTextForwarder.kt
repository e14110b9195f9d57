package app.reactions

import app.events4.StringCallback
import com.google.common.base.CharMatcher
import com.google.common.base.Splitter$1$1
import com.google.common.base.Splitter
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView

/**
 * target must be both a CharMatcher.c_3 and a ViewReactionsView, or the casts throw.
 */
class ReactionsTextForwarder(private val target: Any) : StringCallback, Splitter.Strategy {
  override fun a(splitter: Splitter, text: CharSequence) = Splitter$1$1(splitter, text, target as CharMatcher.c_3)
  /**
   * Text is dropped when K1 is null.
   */
  override fun accept(text: String) {
    (target as ViewReactionsView).K1?.accept(text)
  }
}
