package buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable

/** [ButtonsColumn] in the content colour already in place (the form the tai chi stories call). */
@Composable
fun ButtonsColumn(content: @Composable ColumnScope.() -> Unit) {
    ButtonsColumn(contentColor = LocalContentColor.current, content = content)
}
