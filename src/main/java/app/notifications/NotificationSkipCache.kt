package app.notifications

import android.content.Context
import logging.Logger

/**
 * Reads chat channel IDs cached in SharedPreferences to decide whether to skip a push:
 * - [KEY_NON_AI_CHAT_IDS]: channels whose notifications are shown
 * - [KEY_AI_COMPANION_CHAT_IDS]: channels whose notifications are skipped
 *
 * Channels found in neither set are shown.
 */
class NotificationSkipCache {

    /**
     * Reads both sets from preferences on every call, so a changed cache applies to the next push
     * without rebuilding this object.
     */
    fun shouldSkipNotification(context: Context, channelId: String): Boolean {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing key gives the empty default, and the elvis covers a null return, so neither
        // set is ever null.
        val aiIds = sharedPreferences.getStringSet(KEY_AI_COMPANION_CHAT_IDS, emptySet()) ?: emptySet()
        val nonAiIds = sharedPreferences.getStringSet(KEY_NON_AI_CHAT_IDS, emptySet()) ?: emptySet()
        return when {
            // The non-AI set is checked first, so an id present in both sets is shown, not
            // skipped.
            channelId in nonAiIds -> {
                Logger.tag(TAG).log("channelId=%s -> known NON_AI in cache, show notification", channelId)
                false
            }
            channelId in aiIds -> {
                Logger.tag(TAG).log("channelId=%s -> known AI_COMPANION in cache, skip notification", channelId)
                true
            }
            else -> {
                Logger.tag(TAG).log("channelId=%s -> not found in cache, show notification (no refresh path)", channelId)
                false
            }
        }
    }

    companion object {
        private const val TAG = "StreamPushFilter"
        private const val PREFS_NAME = "stream_chat_notifications_prefs"
        private const val KEY_NON_AI_CHAT_IDS = "non_ai_chat_ids"
        private const val KEY_AI_COMPANION_CHAT_IDS = "ai_companion_chat_ids"
    }
}
