/*
 * Renders a value and its label as a single Text, with the value in monoSmall and the label in
 * monoXSmall, both in the textSecondary color.
 */
package app.recap.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import app.theme.colorsLocal
import app.theme.typographyLocal
import androidx.compose.ui.platform.testTag

@Composable
fun LabeledValue(
    modifier: Modifier = Modifier,
    value: String,
    label: String
) {
    // The test tag lets UI tests find this Text.
    Text(
        modifier = modifier
            .testTag("GardeLiaLabeledValue"),
        text = buildAnnotatedString {
            append(
                AnnotatedString(
                    value,
                    typographyLocal.current.monoSmall.toSpanStyle()
                )
            )
            // This plain space carries no span style, so it takes the Text's base style rather
            // than either monospace style.
            append(" ")
            append(
                AnnotatedString(
                    label,
                    typographyLocal.current.monoXSmall.toSpanStyle()
                )
            )
        },
        color = colorsLocal.current.textSecondary,
    )
}
