/*
 * Keeps a reference to the snackbar currently showing over a message composer: onShown stores it
 * and a clears it, so snackbar is non-null only between those two callbacks.
 */
package app.composer

import android.content.Context
import billing.BillingResultContinuation
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView

class MessageComposerSnackbarCallback(
    val context: Context,
    val view: MessageComposerView,
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    /**
     * Optional billing continuation held alongside the snackbar; this class only stores it.
     */
    var subscription: BillingResultContinuation? = null
    var snackbar: Snackbar? = null

    override fun onShown(snackbar: Snackbar?) {
        this.snackbar = snackbar
    }

    override fun a(snackbar: Snackbar?) {
        this.snackbar = null
    }
}
