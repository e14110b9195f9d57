/*
 * A semantics block that stores its fixed index under searchListIndexKey on the receiving node,
 * marking a search list item with its position.
 */
package calorie.search.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.jalvivo.obvibex.calorie.tracker.ui.search.searchListIndexKey
import kotlin.Unit

class SemanticsIndexSetter(
    private val index: Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(p1: SemanticsPropertyReceiver): Unit {
        p1[searchListIndexKey] = index
    }
}
