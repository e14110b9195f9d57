/*
 * Holds the three item-content lambdas in one object, so the dispatch classes pass the same
 * instances to LazyListScope.items.
 */
package app.premium

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object TelneToSingletons {
    val weekdayItemLambda: @Composable LazyItemScope.(Int) -> Unit = WeekdayLabelItem

    val checkedItemLambda: @Composable LazyItemScope.(Int) -> Unit = CheckedFeatureItem

    val uncheckedItemLambda: @Composable LazyItemScope.(Int) -> Unit = UncheckedFeatureItem
}
