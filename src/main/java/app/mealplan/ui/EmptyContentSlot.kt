/*
 * A composable-shaped function that takes padding, a composer and change flags, renders nothing
 * and returns Unit.
 */
package app.mealplan.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

class EmptyContentSlot : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = Unit
}
