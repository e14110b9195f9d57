package app.popup

import androidx.compose.runtime.Composer
import app.compat.AiFeedbackBannerDefaults
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

class PopupContentComposable(
    @JvmField val popupLayout: Bitmap2,
    val onDismissRequest: () -> Unit,
    val properties: PopupProperties,
    val content: ComposableLambda,
    val changedFlags0: Int,
    val changedFlags1: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 of changedFlags0 is always set before updateChangedFlags turns it into the changed argument.
        // changedFlags1 passes through as is.
        val hash = updateChangedFlags(changedFlags0 or 0x1)
        AiFeedbackBannerDefaults.Popup(
            popupLayout,
            onDismissRequest,
            properties,
            content,
            composer,
            hash,
            changedFlags1
        )
    }
}
