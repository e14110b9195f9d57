/*
 * Lazy-list item function for tags. It casts its arguments to item scope, index, composer and
 * changed flags, then either composes tags[index] with DishTagItem in a replace group or skips.
 */
package app.sleep.ui2

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import dishmodel.DishTag
import dishui.DishTagItem
import java.util.ArrayList

/**
 * Lazy list item content showing the tag at the given index.
 */
class DishTagItemContent(
    val tags: ArrayList<DishTag>,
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
        // 146 is 2 + 16 + 128: the unchanged scope and index values plus 128 from changed. get
        // throws for an index outside tags.
        if (composer.B(dirty and 1, (dirty and 0x93) != 146)) {
            val tag = tags.get(index)
            composer.startReplaceGroup(-740558353)
            DishTagItem(tag, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
