package app.chat.socket

import androidx.compose.runtime.Composer
import app.theme.LocaleTheme
import app.theme.local.ThemeLocals
import divider.DividerLine
import io.getstream.chat.android.client.socket.ChatSocketStateService

/**
 * Shared lambda body: kind 0 is a socket state transition,
 * any other kind is a composable that draws a divider line.
 */
public class SocketStateOrComposableLambda(
    public val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // The casts only check the argument types; the result is the same fixed state
                // whatever they hold.
                first as ChatSocketStateService.State.Disconnected.WebSocketEventLost
                second as ChatSocketStateService.Event.NetworkNotAvailable
                return ChatSocketStateService.State.Disconnected.NetworkDisconnected
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                // Draws unless the low two bits of changed equal 2 and the composer is skipping.
                if (((changed and 3) != 2 || !composer.skipping)) {
                    DividerLine.render(
                        (composer.consume(ThemeLocals.localTheme) as LocaleTheme).dividerColor(),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        0,
                        30,
                    )
                } else {
                    // Runs only when the divider is skipped.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
