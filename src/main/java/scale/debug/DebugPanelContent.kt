/*
 * Adds a single item to a LazyListScope whose composable body is an IxleZaSection of kind 0, so
 * the item renders the scale debug column for viewState and launches its work in scope.
 */
package scale.debug

import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListScope

internal class DebugPanelContent(
    private val viewState: IxleZaViewState,
    private val scope: CoroutineScope,
) : Function1<LazyListScope, Unit> {

    override fun invoke(listScope: LazyListScope) {
        val id = null
        val contentType = null
        val content = ComposableLambdaImpl(
            1951333549,
            true,
            IxleZaSection(0, viewState, scope),
        )
        listScope.item(content = content)
    }
}
