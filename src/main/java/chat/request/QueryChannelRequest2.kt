/*
 * Mutable description of a channel query: boolean flags plus four insertion-ordered maps of
 * parameters for messages, watchers, members and channel data. The helper methods inspect only the
 * messages map, whose keys are Pagination names, to read the limit and to detect or extract the
 * paging direction and anchor. Equality and hashing are final and cover every flag except
 * isWatchChannel, so two requests that differ only there are equal.
 */
package chat.request

import io.getstream.chat.android.client.api.models.Pagination

open class QueryChannelRequest2 {
    var state: Boolean = false
    var watch: Boolean = false
    var presence: Boolean = false
    var shouldRefresh: Boolean = false
    var isWatchChannel: Boolean = false
    var isNotificationUpdate: Boolean = false
    val messages: LinkedHashMap<String, Any> = linkedMapOf()
    val watchers: LinkedHashMap<String, Any> = linkedMapOf()
    val members: LinkedHashMap<String, Any> = linkedMapOf()
    val data: LinkedHashMap<String, Any> = linkedMapOf()

    /**
     * Returns 0 when no limit is set or when it is not stored as an Int.
     */
    fun getLimit(): Int = messages["limit"] as? Int ?: 0

    /**
     * An empty map short-circuits to false.
     */
    fun hasLessThan(): Boolean = messages.takeIf { it.isNotEmpty() }?.run {
        keys.contains(Pagination.LESS_THAN.toString()) || keys.contains(Pagination.LESS_THAN_OR_EQUAL.toString())
    } ?: false

    fun hasGreaterThan(): Boolean = messages.takeIf { it.isNotEmpty() }?.run {
        keys.contains(Pagination.GREATER_THAN.toString()) || keys.contains(Pagination.GREATER_THAN_OR_EQUAL.toString())
    } ?: false

    /**
     * Unlike the direction checks above, any Pagination key counts here, including the around-id
     * key.
     */
    fun hasPagination(): Boolean = Pagination.values().map { it.toString() }
        .intersect(messages.keys).isNotEmpty()

    fun hasAroundId(): Boolean = messages.takeIf { it.isNotEmpty() }?.keys?.contains(Pagination.AROUND_ID.toString())
        ?: false

    /**
     * Picks the first key in Pagination declaration order, not map order, so when several paging
     * keys are present the earliest enum constant wins; a value that is not a String yields an
     * empty string.
     */
    fun findPagination(): Pair<Pagination, String>? = if (messages.isNotEmpty()) {
        val keys = messages.keys
        val pagination = Pagination.values().firstOrNull { keys.contains(it.toString()) }
        if (pagination != null) {
            val value = messages[pagination.toString()] as? String ?: ""
            Pair(
                pagination,
                value
            )
        } else {
            null
        }
    } else {
        null
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryChannelRequest2) return false
        return state == other.state && watch == other.watch && presence == other.presence &&
            shouldRefresh == other.shouldRefresh && messages == other.messages && watchers == other.watchers &&
            members == other.members && data == other.data && isNotificationUpdate == other.isNotificationUpdate
    }

    /**
     * Covers exactly the fields that equals compares, so equal requests always get equal hashes.
     */
    final override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + watch.hashCode()
        result = 31 * result + presence.hashCode()
        result = 31 * result + shouldRefresh.hashCode()
        result = 31 * result + messages.hashCode()
        result = 31 * result + watchers.hashCode()
        result = 31 * result + members.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + isNotificationUpdate.hashCode()
        return result
    }

    final override fun toString(): String =
        "QueryChannelRequest(state=$state, watch=$watch, presence=$presence, shouldRefresh=$shouldRefresh, " +
            "isWatchChannel=$isWatchChannel, isNotificationUpdate=$isNotificationUpdate, messages=$messages, " +
            "watchers=$watchers, members=$members, data=$data)"
}
