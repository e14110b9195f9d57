/*
 * Shows an icon button with the props text. Its click handler, remembered per scope and props,
 * launches a coroutine in the composable's scope.
 */
package app.contentbuilder.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.buttons.ButtonIcon
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import kotlinx.coroutines.launch

@Composable
internal fun ContentButton(
    props: PageContentProps.ButtonProps
) {
    val scope = rememberCoroutineScope()
    // Keying on scope and props keeps the same lambda across recompositions until one of them
    // changes.
    val onClick: () -> Unit = remember(scope, props) {
        { scope.launch { TODO() } }
    }
    ButtonIcon(
        text = props.text,
        icon = null,
        enabled = false,
        onClick = onClick,
    )
}
