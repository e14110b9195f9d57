package dalnolor.debug

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.buttons.ButtonText
import app.ui.components2.RowGroup
import app.measure.numericalTextFieldWithUnit as numericalTextField

/*
 * The forms the period tracker debug panel calls the design system's field, button and row group in (written from
 * those calls: each hands its arguments on under the built parameter names).
 */

/** The numeric field: [value] shown, [hint] as placeholder, [error] under it, [invoke] on each change. */
@Composable
internal fun numericalTextFieldWithUnit(
    value: TextFieldValue,
    unit: String,
    hint: String,
    error: String?,
    invoke: (TextFieldValue) -> Unit,
) = numericalTextField(text = value, unit = unit, placeholderText = hint, onValueChange = invoke, supportingText = error)

/** The text button, [handler] run on click. */
@Composable
internal fun ButtonText(text: String, handler: () -> Any?) = ButtonText(text = text, onClick = { handler() })

/** The row group, [description] under its card. */
@Composable
internal fun RowGroup(title: String, description: String, content: @Composable ColumnScope.() -> Unit) =
    RowGroup(title = title, subtitle = description, content = content)

/** The panel's list content under the name the screen builds it by. */
internal typealias DebugPanelContent = DebugPanelTemplateContent
