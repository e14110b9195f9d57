package chateffect

import androidx.annotation.DrawableRes
import text.TextSpecs

/** What the AI chat screen is told to show once (written from PriviZaChatScreen): a message popup with its icon. */
sealed interface PriviZaChatEffect {
    data class ShowMessage(val text: TextSpecs, @DrawableRes val type: Int) : PriviZaChatEffect
}
