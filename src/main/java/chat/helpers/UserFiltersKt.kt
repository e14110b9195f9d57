/*
 * Builds a filter for messaging channels whose members include the given user; a null user gives
 * null.
 */
package chat.helpers

import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.User

fun Filters.messagingFilterForUser(from: User?) =
        from?.run { and(eq("type", "messaging"), `in`("members", listOf(id))) }
