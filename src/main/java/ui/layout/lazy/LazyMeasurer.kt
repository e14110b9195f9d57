/*
 * Contract that turns a scope and packed constraints into ItemSizes.
 */
package ui.layout.lazy

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope

interface LazyMeasurer {

    fun measure(
        scope: LazyLayoutMeasureScope,
        constraints: Long
    ): ItemSizes
}
