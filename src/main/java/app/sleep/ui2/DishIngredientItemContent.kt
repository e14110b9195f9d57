/*
 * Lazy-list item function for the ingredients list. It casts its four arguments to item scope,
 * index, composer and changed flags, then either composes ingredients[index] as a DishEntryItem
 * inside a replace group or skips.
 */
package app.sleep.ui2

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import dishmodel.DishDetails
import dishmodel.DishEntry
import dishui.DishEntryItem
import java.util.ArrayList

/**
 * Lazy list item content showing the ingredient at the given index, without a dash.
 */
class DishIngredientItemContent(
    val ingredients: ArrayList<DishEntry>,
    val dishDetails: DishDetails,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 146 is 2 + 16 + 128: an unchanged scope, an unchanged index and 128 from changed.
        // composer.B receives bit 0 together with whether (dirty and 0x93) differs from it.
        if (composer.B(dirty and 1, (dirty and 0x93) != 146)) {
            val ingredient = ingredients.get(index)
            composer.startReplaceGroup(305505004)
            // The first-item flag is index == 0, the last-item flag compares index with the last
            // index of dishDetails.ingredients, and the fourth argument is false.
            DishEntryItem(
                ingredient,
                index == 0,
                index == dishDetails.ingredients.lastIndex,
                false,
                composer,
                3072
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
