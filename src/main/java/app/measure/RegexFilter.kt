package app.measure

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.text.Regex

/**
 * Filters a TextFieldValue based on a regex.
 *
 * @property mode The filter mode to use.
 * @property pattern The regex pattern to use for filtering.
 * @property onFiltered The listener to call when the text is filtered.
 */
class RegexFilter(
    private val mode: NumberFormat2,
    private val pattern: Regex,
    private val onFiltered: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    /**
     * Called when the field value is updated.
     *
     * @param fieldValue The new value of the text field.
     */
    override fun invoke(fieldValue: TextFieldValue) {
        // A rejected edit never reaches onFiltered. Decimal mode also rejects text starting with a
        // period, such as ".5", even when the pattern would accept it.
        when (mode) {
            // matches needs the whole text to fit the pattern, not a substring. Empty text passes
            // only if the pattern accepts an empty string.
            NumberFormat2.NoFormat -> {
                // Check if the field value matches the pattern.
                if (fieldValue.text.matches(pattern)) {
                    // Call the onFiltered listener.
                    onFiltered(fieldValue)
                }
            }
            is NumberFormat2.Decimal -> {
                // Check if the field value starts with a period.
                if (fieldValue.text.startsWith(".")) {
                    // Return early without calling the onFiltered listener.
                    return
                }
                // Check if the field value matches the pattern.
                if (fieldValue.text.matches(pattern)) {
                    // Call the onFiltered listener.
                    onFiltered(fieldValue)
                }
            }
        }
    }
}
