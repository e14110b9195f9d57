/*
 * Bundles a numeric field's current value, its placeholder and its unit label.
 */
package app.measure

import androidx.compose.ui.text.input.TextFieldValue

data class TextFieldNumericalProps(
    val text: TextFieldValue,
    val placeholderText: String,
    val unit: String
)
