package app.sleep.ui2

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function4
import dishmodel.DishEntry
import dishui.DishEntryItem

/**
 * Lazy list item content showing the entry at the given index; the first entry has rounded
 * top corners and the last one rounded bottom corners and a dash.
 */
class DishEntryItemContent(
    val entries: List<DishEntry>,
    val lastEntries: List<*>,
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
        // Mask 6 carries the item scope state and mask 0x30 the index. Each is filled only when
        // changed leaves those bits zero.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if (composer.B(dirty and 1, (dirty and 0x93) != 146)) {
            val entry = entries.get(index)
            composer.startReplaceGroup(-33038446)
            // Last is judged against lastEntries, not entries. An empty lastEntries has lastIndex
            // -1, so no item is last. With three entries, index 0 is first and index 2 last; a
            // single entry is both.
            val isLast: Boolean = index == lastEntries.lastIndex
            // The same isLast value fills both the third and the fourth argument.
            DishEntryItem(entry, index == 0, isLast, isLast, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
