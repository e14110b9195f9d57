package app.calendar

import o4.SemanticsPropertyReceiver
import o4.j0_2
import search.filter.InputQueryFilter

class TagLambda(
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Kind 0 passes "MENSTRUAL_ACTIVE_TODAY" to j0_2.d. Any other kind unwraps a
        // MeasuredItem's item.
        return when (kind) {
            0 -> {
                p0 as SemanticsPropertyReceiver
                j0_2.d("MENSTRUAL_ACTIVE_TODAY", p0)
                Unit
            }

            else -> (p0 as InputQueryFilter.MeasuredItem<*>).item
        }
    }
}
