/*
 * Draws the kill switch search field as a lazy list item. It reuses remembered callbacks across
 * recompositions and skips all work when Compose reports nothing changed.
 */
package app.featureflags.screens

import androidx.compose.runtime.Composer
import app.ui.color.AppColors
import search.SearchFields
import theme.ThemeLocals
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Renders the kill switches search field and hands its String callback a SelmeLiaQueryUpdater
 * bound to searchState.
 */
class SelmeLiaSearchItem(val searchState: MutableState<String>) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, i: Int) {
        // The body runs unless the flags in i, masked with 17, equal 16 while the composer is
        // skipping; in that case the group is skipped.
        if ((i and 17 != 16 || !composer.skipping)) {
            val color =
                (composer.consume(ThemeLocals.LocalColors) as AppColors).searchFieldColor

            val query = searchState
            val changed = composer.changed(query)
            // Remembered slots are read in call order, so these two reads must keep this order on
            // every composition.
            var rememberedValue = composer.rememberedValue()
            // The query updater is recreated only when the search state changes.
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Empty) {
                rememberedValue = SelmeLiaQueryUpdater(query)
                composer.updateRememberedValue(rememberedValue)
            }

            var rememberedValue2 = composer.rememberedValue()
            // This callback depends on no input, so it is made once and kept for the life of the
            // composition.
            if (rememberedValue2 == androidx.compose.runtime.Composer.Empty) {
                rememberedValue2 =
                    EmptyComposerValue(0)
                composer.updateRememberedValue(rememberedValue2)
            }

            SearchFields.searchField(
                rememberedValue as Function1<String, Unit>,
                rememberedValue2 as Function1<Any?, Any?>,
                "Search kill switches",
                null,
                null,
                0,
                0L,
                color,
                composer,
                432,
                120
            )
        } else {
            // Nothing changed and skipping is allowed, so the UI emitted earlier is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
