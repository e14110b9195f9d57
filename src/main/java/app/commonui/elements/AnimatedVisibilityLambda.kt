/*
 * Builds the content lambda for an AnimatedVisibility block. It is a full-width column that puts a
 * 1dp inset separator line above the given content when visible is true.
 */
package app.commonui.elements

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalAppColors

fun animatedVisibilityContent(
    visible: Boolean,
    content: @Composable () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The flag is captured when the lambda is built, so the divider changes only when the
        // caller builds a new lambda with a different value.
        if (visible) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = LocalAppColors.current.separator,
                thickness = 1.dp,
            )
        }
        content()
    }
}
