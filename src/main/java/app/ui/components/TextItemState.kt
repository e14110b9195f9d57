/*
 * Holds a picker's observable current text together with its item list and limit.
 */
package app.ui.components

import androidx.compose.runtime.mutableStateOf

class TextItemState(
    value: String,
    val items: List<String>,
    val limit: Int
) {

    internal val textState = mutableStateOf(value)

    val getTextState: String
        get() = textState.value
}
