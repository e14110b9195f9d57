/*
 * Supplies the medium spacing as a pixel size, read from dimension resources each time it is
 * invoked through the fragment's context.
 */
package app.chat.options

import chat.ui.extensions.getDimensionPixelSizeCompat
import com.jalvivo.workoutme.R
import io.getstream.chat.android.ui.feature.messages.list.options.message.MessageOptionsDialogFragment

internal class MediumSpacingProvider(val fragment: MessageOptionsDialogFragment) :
    () -> Int {
    override fun invoke(): Int {
        // requireContext throws if the fragment is detached when this runs.
        val context = fragment.requireContext()
        return getDimensionPixelSizeCompat(R.dimen.stream_ui_spacing_medium, context)
    }
}
