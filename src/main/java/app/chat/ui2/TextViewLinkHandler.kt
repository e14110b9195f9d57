/*
 * Link movement method that attaches itself to a TextView when constructed. Construction sets a
 * LinkLongClickListener, which sets longClickPending before forwarding long presses to
 * longClickTarget. It also adds a TextWatcher that makes this handler the TextView's movement
 * method again after every edit. Installer.install only constructs the handler and discards the
 * result. The instance stays reachable through the listeners it registered on textView.
 */
package app.chat.ui2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import app.ui.callbacks.BaseLinkMovementMethod

internal class TextViewLinkHandler(
    val textView: TextView,
    val longClickTarget: View,
    val onLinkClicked: (url: String) -> Unit,
    val onMentionClicked: (mention: Mention) -> Unit,
) : BaseLinkMovementMethod() {
    // Set once a long click has been forwarded to longClickTarget.
    var longClickPending: Boolean = false

    init {
        // setOnLongClickListener replaces any long-click listener the TextView already had.
        textView.setOnLongClickListener(LinkLongClickListener(this))
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every completed text change, so newly set text keeps this handler as
                // its movement method. Each install adds one more watcher, because
                // addTextChangedListener appends rather than replaces.
                textView.movementMethod = this@TextViewLinkHandler
            }
        })
    }

    object Installer {
        fun install(
            textView: TextView,
            longClickTarget: View,
            onLinkClicked: (url: String) -> Unit,
            onMentionClicked: (mention: Mention) -> Unit,
        ) {
            TextViewLinkHandler(
                textView = textView,
                longClickTarget = longClickTarget,
                onLinkClicked = onLinkClicked,
                onMentionClicked = onMentionClicked
            )
        }
    }
}
