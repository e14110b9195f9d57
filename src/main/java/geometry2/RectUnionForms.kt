package geometry2

import androidx.compose.foundation.layout.PaddingValues

/** The object form of [union] that its callers name (CalendarPlanSectionContent: `RectUnion.union(a, b)`). */
object RectUnion {
    fun union(first: PaddingValues, second: PaddingValues): PaddingValues = first.union(second)
}
