/*
 * Fills a LazyListScope, given as an untyped argument, with seven checked feature cells.
 */
package app.premium

import androidx.compose.foundation.lazy.LazyListScope

class ExpertsRowLambda : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val scope = value as LazyListScope
        scope.items(7, itemContent = TelneToSingletons.checkedItemLambda)
    }
}
