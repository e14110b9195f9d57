/*
 * Renders one consent checkbox per option into the enclosing column, in list order, each tagged
 * with its option's test tag.
 */
package app.forms

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

class ConsentCheckboxesSlot(val options: List<ConsentTemplateCheckboxOption>?) {

    @Composable
    operator fun ColumnScope.invoke() {
        // A null list renders nothing, just like an empty one.
        options?.forEach { option ->
            ConsentComponents.ConsentCheckbox(
                text = option.text,
                checked = option.checked,
                onCheckedChange = option.onCheckedChange,
                modifier = Modifier.testTag(option.testTag),
            )
        }
    }
}
