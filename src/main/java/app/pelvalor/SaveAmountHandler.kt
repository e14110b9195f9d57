/*
 * Turns a text callback into a coroutine that runs EditScreenItemAddEffect for one dish at one
 * fixed position. It passes the received text along with the state and the shared amounts map.
 */
package app.pelvalor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pelvalor.PelvaLorItemProps

internal class SaveAmountHandler(
    private val scope: CoroutineScope,
    private val state: EditState.Loaded,
    private val dishItem: PelvaLorItemProps,
    private val position: Int,
    private val amounts: HashMap<String, String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        scope.launch {
            // The effect also receives the scope that launched it.
            EditScreenItemAddEffect(
                state = state,
                dishItem = dishItem,
                it = it,
                position = position,
                amounts = amounts,
                scope = scope
            )
        }
    }
}
