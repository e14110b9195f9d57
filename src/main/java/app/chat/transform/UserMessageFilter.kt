/*
 * Kind 0 finds when a given user last posted in a message list. Any other kind is a composable
 * body that draws the short hours label with the theme's body typography.
 */
package app.chat.transform

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import chat.messages.MessageDates
import com.jalvivo.workoutme.R
import app.compose.draw.StringResources
import io.getstream.chat.android.models.Config
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import theme.ThemeLocals
import app.health.util.Typography

class UserMessageFilter(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    // kind selects which of the bundled functions invoke runs
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val user = p1 as User?
            val config = p2 as Config
            val messages = p3 as List<Message>
            // A null user or user id gives null; otherwise only that user's messages go to
            // MessageDates.lastMessageAt, together with the config's
            // skipLastMsgUpdateForSystemMsgs flag.
            user?.id?.let { id ->
                MessageDates.lastMessageAt(
                    messages.filter { it.user.id == id },
                    config.skipLastMsgUpdateForSystemMsgs,
                )
            }
        }
        else -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            var changed = p3 as Int
            // When the modifier's change bits (mask 6) are unset, the composer is asked, and bit 4
            // is set if the modifier changed or bit 2 if it did not.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(modifier)) 4 else 2
            }
            if (composer.B(changed and 1, (changed and 0x13) != 18)) {
                Text(
                    StringResources.stringResource(R.string.hours_short, arrayOf(), composer), modifier, 0L,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(ThemeLocals.localTypography) as Typography).bodyStyle,
                    composer, changed shl 3 and 0x70, 0, 131068,
                )
            } else {
                // This branch reuses the Text composed earlier by skipping to the end of the
                // current group.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
