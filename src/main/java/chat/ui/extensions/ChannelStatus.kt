/*
 * Channel helpers for the chat header: one builds the status text through channelTitle with the
 * current user and fixed resources, the other reads a mute flag.
 */
package chat.ui.extensions

import android.content.Context
import app.bindings.AppBindings
import chat.helpers.channelTitle
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

@JvmSynthetic
internal fun Channel.formatChannelStatus(context: Context): String {
    // currentUser may be null and is passed on unchanged.
    val currentUser: User? = AppBindings.currentUserProvider.currentUser

    return channelTitle(
        context = context,
        user = currentUser,
        true,
        true,
        R.string.stream_ui_user_status_online,
        R.string.stream_ui_user_status_last_seen_just_now,
        R.string.stream_ui_user_status_last_seen,
        R.plurals.stream_ui_message_list_header_member_count,
        R.string.stream_ui_message_list_header_member_count_online,
    )
}

/**
 * A missing or null mutedChannel entry gives false; a non-Boolean value makes the cast throw
 * ClassCastException.
 */
@JvmSynthetic
fun Channel.isMuted(): Boolean = extraData["mutedChannel"] as Boolean? ?: false
