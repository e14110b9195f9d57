/*
 * Passes each reaction type given to b on to the view's K1, and does nothing while K1 is null.
 */
package app.reactions.edit

import io.getstream.chat.android.ui.feature.messages.list.reactions.edit.internal.EditReactionsView
import app.events4.a_2

public class SyreVikListener(private val view: EditReactionsView) : a_2 {

    override fun b(reactionType: String) {
        view.K1?.b(reactionType)
    }
}
