package app.reactions

import app.events4.StringCallback
import com.google.common.base.c_2
import com.google.common.base.q_2
import com.google.common.base.r_2
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView

/**
 * target must be both a c_2.c_3 and a ViewReactionsView, or the casts throw.
 */
class ReactionsTextForwarder(private val target: Any) : StringCallback, r_2.c_2 {
  override fun a(splitter: r_2, text: CharSequence) = q_2(splitter, text, target as c_2.c_3)
  /**
   * Text is dropped when K1 is null.
   */
  override fun accept(text: String) {
    (target as ViewReactionsView).K1?.accept(text)
  }
}
