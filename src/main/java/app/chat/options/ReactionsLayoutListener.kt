/*
 * Reacts to each layout change of a watched view by moving the fragment's r syreVik horizontally,
 * storing the computed offset in M1 and requesting a new layout.
 */
package app.chat.options

import android.content.Context
import android.view.View
import chat.ui.extensions.isRtl
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment

internal class ReactionsLayoutListener(
    val fragment: MessageOptionsDialogFragment,
    val offset: Int, val context: Context
) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // r is force-unwrapped, so a layout change while r is null throws.
        with(fragment.r!!.syreVik) {
            // Own messages in left-to-right layouts, and others' messages in right-to-left ones,
            // anchor to the view's left edge; otherwise to its right edge; for example, left 100,
            // offset 16 and syreVik left 40 give 76.
            val reactionsOffsetX = if (fragment.o().isMine && !isRtl(context)
                || !fragment.o().isMine && isRtl(context)
            )
                left + offset - this.left
        else
            right - offset - this.left

        M1 = reactionsOffsetX
        requestLayout()
    }
}
}
