/*
 * A text-layout callback that ignores every layout result it receives.
 */
package app.commonui.elements

import androidx.compose.ui.text.TextLayoutResult

internal class NoOpTextCallback : (TextLayoutResult) -> Unit {

    override fun invoke(edit: TextLayoutResult) {}
}
