package app.ui.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.storiescore.ui.ButtonsBar

/** The stories screens' bottom buttons: the stories buttons bar with [content]. */
@Composable
fun ButtonsColumn(content: @Composable ColumnScope.() -> Unit) {
    ButtonsBar(buttons = content)
}
