package app.calendar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import search.filter.InputQueryFilter

/**
 * Kind 0 returns Unit after labelling the node. The other branch returns the wrapped item, which
 * may be null.
 */
class TagLambda(
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Kind 0 sets contentDescription to "MENSTRUAL_ACTIVE_TODAY". Any other kind unwraps a
        // MeasuredItem's item.
        return when (kind) {
            0 -> {
                p0 as SemanticsPropertyReceiver
                p0.contentDescription = "MENSTRUAL_ACTIVE_TODAY"
                Unit
            }

            else -> (p0 as InputQueryFilter.MeasuredItem<*>).item
        }
    }
}
