/*
 * A text-layout callback that writes style into layoutState when the result passes e(), so readers
 * of that state recompose.
 */
package app.dalsatia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

class TextLayoutCallback(
    private val style: TextStyle,
    private val layoutState: MutableState<TextStyle>
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        // When e() is false, layoutState is left unchanged.
        if (result.e()) {
            layoutState.value = style
        }
    }
}
