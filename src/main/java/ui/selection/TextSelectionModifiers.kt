/*
 * Adds an extension that appends a mediator element, built from chapter state, the nutrition
 * history repository and the s4_2 provider, after the receiver modifier chain.
 */
package ui.selection

import androidx.compose.foundation.text.selection.s4_2
import androidx.compose.ui.Modifier
import app.ui.interop.NutritionHistoryRepositoryImpl

object TextSelectionModifiers {
    @JvmStatic
    fun Modifier.textSelectionModifier(
        chapterState: ChapterState,
        nutritionHistoryRepository: NutritionHistoryRepositoryImpl,
        selectionLocalProvider: s4_2,
    ): Modifier {
        return this then AmplitudeMediator(chapterState, nutritionHistoryRepository, selectionLocalProvider)
    }
}
