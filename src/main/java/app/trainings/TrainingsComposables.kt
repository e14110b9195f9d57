/*
 * Holds lazy-list item lambdas as object fields, so each one is created once and reused. Header
 * and title both draw the header item, and banner draws a spacer.
 */
package app.trainings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object TrainingsComposables {
    @JvmField
    val headerItem: @Composable LazyItemScope.() -> Unit = { TrainingsHeaderItem() }
    @JvmField
    val bannerItem: @Composable LazyItemScope.() -> Unit = { TrainingsSpacerItem() }
    @JvmField
    val titleItem: @Composable LazyItemScope.() -> Unit = { TrainingsHeaderItem() }
    /**
     * Receives the item index from the lazy list and passes it on unchanged.
     */
    @JvmField
    val collectionItem: @Composable LazyItemScope.(Int) -> Unit = { index -> TrainingsItemsContent(index) }
}
