/*
 * Both element kinds share one comparator type, and the constructor key picks the casts, so
 * sorting a list of the other kind throws ClassCastException.
 */
package app.article.page2

import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import io.getstream.chat.android.models.Message
import chat.util.DateConstants
import chat.utils.MessageDateUtils

// sortKey 0 orders page contents, any other value orders chat messages by date
class SortComparator(
    val sortKey: Int
) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (sortKey) {
            // Ascending order: items with orders 3 and 5 compare negative.
            0 -> compareValues((o1 as PageContent).order, (o2 as PageContent).order)
            else -> {
                // One reference date is read per call and used for both messages, so the two sort
                // dates are computed against the same value.
                val date = DateConstants.date
                val compare = compareValues(
                    MessageDateUtils.getSortDate(o1 as Message, date),
                    MessageDateUtils.getSortDate(o2 as Message, date)
                )
                compare
            }
        }
    }
}
