/*
 * Picks one of three behaviours by kind, casting target and the argument to match. Kind 0 steps a
 * date forward by one day within the state's maximum date. Kind 1 builds a record from the columns
 * of a cursor row. Any other kind wraps a recommendation toggle handler in an ActionFlow.
 */
package picker

import actions.ActionFlow
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper
import com.jalvivo.obvibex.dalnolor.ui.RecommendationToggleHandler
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import database.DatabaseCursor
import storage.RecordRowFactory
import java.time.LocalDate

class PickerLambda(val kind: Int, val target: Any) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                val state = target as MonthDayTimePickerState
                val date = p1 as LocalDate
                val next = date.plusDays(1)
                // Returning null ends a generateSequence. With a maximum date of the 10th, the 9th
                // yields the 10th and the 10th yields null.
                return if (next > state.maxDateTime.toLocalDate()) null else next
            }
            1 -> {
                val readTransactionBody = target as RecordRowFactory
                val cursor = p1 as DatabaseCursor
                // Each !! throws NullPointerException if that column read returns null.
                return readTransactionBody(
                    cursor.getLong()!!,
                    cursor.getString(1)!!,
                    cursor.getString(2)!!
                )
            }
            else -> {
                val mapper = target as DalnoLorViewStateMapper
                val type = p1 as RecommendationType
                return ActionFlow(null, RecommendationToggleHandler(mapper, type, null))
            }
        }
    }
}
