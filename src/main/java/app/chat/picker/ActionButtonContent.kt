/*
 * Renders a snackbar action as a Material3 text button that takes its content color from the
 * ChatColors read through CommandActionsLocal, with its label drawn by ActionLabelContent.
 * ActionSnackbarHost creates one for each snackbar that has an action label, passing its click
 * callback and that label.
 */
package app.chat.picker

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import theme.ChatColors
import theme.CommandActionsLocal
import androidx.compose.runtime.internal.rememberComposableLambda

internal class ActionButtonContent(
    val onClick: () -> Unit,
    val label: String,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Composition of the button is skipped only when the two low bits of changed equal 2 and
        // composer.d() also returns true.
        if ((changed and 3) == 2 && composer.d()) {
            composer.skipToGroupEnd()
        } else {
            val padding = ButtonDefaults

            // Text button colors that take their content color from the theme
            val colors = ButtonDefaults.textButtonColors(
                0L,
                (composer.z(CommandActionsLocal.local) as ChatColors).actionColor,
                0L,
                composer,
                13,
            )

            val content = rememberComposableLambda(
                1355034293,
                ActionLabelContent(label),
                composer,
            )
            TextButton(
                onClick,
                null,
                false,
                null,
                colors,
                null,
                content,
                composer,
                805306368,
                494,
            )
        }
    }
}
