/*
 * Runs one of two actions picked by kind: 0 inserts a list of selection states through the owner's
 * adapter on the given connection; any other kind updates a validity flag when a text field's
 * focus changes.
 */
package app.course.dao

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.sqlite.SQLiteConnection
import app.validation.PatternClassifier
import app.validation.ValidationResult
import lesson.data.SelectionStateEntity

@Suppress("UNCHECKED_CAST")
class FocusValidationAction(
    val kind: Int,
    val first: Any,
    val second: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val owner = first as CourseDaoImpl
                val list = second as List<SelectionStateEntity>
                owner.__insertionAdapterOfSelectionStateEntity.insert(p1 as SQLiteConnection, list)
            }
            else -> {
                invoke0(p1 as FocusState)
            }
        }
    }

    // On focus loss, an empty text counts as valid; otherwise the classifier decides
    private fun invoke0(focusState: FocusState) {
        // Gaining focus leaves the flag as it was, so an error shown earlier stays until the next
        // focus loss.
        if (!focusState.isFocused) {
            val text = first as MutableState<String>
            val g = second as MutableState<Boolean>
            g.value =
                text.value.length == 0 || PatternClassifier.classifyStrict(
                    text.value
                ) is ValidationResult.Valid
        }
    }
}
