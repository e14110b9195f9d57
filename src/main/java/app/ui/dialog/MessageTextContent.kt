/*
 * Renders a dialog title string in the title style from BraceletsBackendMiddleware.current.
 */
package app.ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ty1.BraceletsBackendMiddleware

@Composable
internal fun MessageTextContent(text: String) {
    Text(text = text, style =
        BraceletsBackendMiddleware.current.title)
}
