package bralero.screen

import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import app.chat.picker.UriSelectionHandler

/**
 * id 0: returns the current value of an offset state; otherwise passes the picked uris on.
 */
internal class OffsetOrUrisHandler(val id: Int, val binding: Any) : Function1<Any?, Any> {
    /**
     * The casts depend on id. For id 0, binding must be a State<IntOffset>. For other ids, it must
     * be a UriSelectionHandler, or the cast throws.
     */
    override fun invoke(p1: Any?): Any {
        return when (id) {
            0 -> {
                (binding as State<IntOffset>).value
            }
            else -> {
                (binding as UriSelectionHandler).onUrisSelected(p1 as List<Uri>)
                Unit
            }
        }
    }
}
