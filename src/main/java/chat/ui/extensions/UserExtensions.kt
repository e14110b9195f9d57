/*
 * Helpers on a chat User: a mention string built from its name, which is null when the name is
 * empty, and an id check against the current user.
 */
package chat.ui.extensions

import android.content.Context
import app.bindings.ChatBindings
import com.jalvivo.workoutme.R
import io.getstream.chat.android.models.User

internal fun User.buildMentionText(context: Context): String? =
    name
        .takeIf(CharSequence::isNotEmpty)
        ?.let { context.getString(R.string.stream_ui_mention, it) }

internal fun User.isCurrentUser(): Boolean = id == ChatBindings.currentUserProvider.currentUser()?.id
