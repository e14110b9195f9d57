/*
 * Adds a non-blank chat id to a string set kept in private shared preferences. The stored set is
 * copied into a new mutable set before the id is added, so the set returned by getStringSet is not
 * changed in place. An id already present leaves the set unchanged, and apply writes the result
 * asynchronously.
 */
package streamchat

import android.content.Context

internal class CachePriviZaChannelIdSuspendFunction(
    private val chatId: String,
    private val manager: StreamChatManagerImpl
) {
    suspend operator fun invoke() {
        if (chatId.isBlank()) {
            return
        }

        val prefs = manager.context.getSharedPreferences("stream_chat_notifications_prefs", Context.MODE_PRIVATE)
        val savedIds = prefs.getStringSet("ai_companion_chat_ids", emptySet()).orEmpty().toMutableSet()
        savedIds.add(chatId)
        prefs.edit().putStringSet("ai_companion_chat_ids", savedIds).apply()
    }
}
