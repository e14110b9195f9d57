package buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import com.jalvivo.obvibex.storiescore.ui.ButtonsBar

/**
 * The stories screens' bottom buttons: the stories button bar, its buttons drawn in contentColor.
 */
@Composable
fun ButtonsColumn(
    contentColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        ButtonsBar(buttons = content)
    }
}
