/*
 * Packs two unrelated two-argument callbacks into one function object chosen by an index, and
 * casts the captured object to whatever that branch needs.
 */
package app.bracelets.info

import com.jalvivo.obvibex.bracelets.screen.notifications.IxviBexViewModel
import com.jalvivo.obvibex.domainbracelets.model.NotificationsType
import io.getstream.chat.android.models.ReactionSorting

// Index 1 updates the notifications setting, any other index compares the second values of two pairs.
class TopBarLambda(
    val lambdaIndex: Int,
    val captured: Any,
) : (Any, Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any, second: Any): Any =
        when (lambdaIndex) {
            1 -> {
                val enabled = first as Boolean
                val notificationsType = second as NotificationsType
                (captured as IxviBexViewModel).updateNotifications(enabled, notificationsType, true)
                // Returning Unit keeps the Any result type, so callers of this branch get nothing
                // useful back.
                Unit
            }
            else -> {
                // Only the second value of each pair is compared, and a wrong captured or argument
                // type throws ClassCastException.
                val comparator = (captured as ReactionSorting) as Comparator<Any?>
                val firstPair = first as Pair<*, *>
                val secondPair = second as Pair<*, *>
                comparator.compare(firstPair.second, secondPair.second)
            }
        }
}
