/*
 * Shows the dish placeholder as a lazy list item body, ignoring the item scope, composer and
 * change arguments.
 */
package app.sleep.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class EmptyItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        DishPlaceholder()
    }
}
