/*
 * Turns a picked reaction string into a call on the fragment's z with t, then calls g.
 */
package app.chat.options

import app.events4.StringCallback
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment

internal class ReactionPickListener(val fragment: MessageOptionsDialogFragment) :
    StringCallback
{
    override fun onReactionPicked(it: String){
        // When z is null the reaction is skipped, but g still runs.
        fragment.z?.a(fragment.t, it)
        fragment.g(false, false, false)

    }

}
