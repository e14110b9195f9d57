/*
 * Dispatches by id: 0 passes a list of Uris unchanged to the DescriptorFactory's onUrisSelected,
 * and any other id stores the incoming TextFieldValue into the held MutableState. Both branches
 * return Unit.
 */
package app.chat.picker

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class UriListOrStateAction(
    val id: Int,
    val arity: Any,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (id) {
            0 -> {
                val factory = arity as DescriptorFactory
                val uris = p1 as List<Uri>
                factory.onUrisSelected(uris)
                Unit
            }
            else -> {
                val state = arity as MutableState<TextFieldValue>
                val newValue = p1 as TextFieldValue
                state.value = newValue
                Unit
            }
        }
}
