/*
 * Stacks the header slot above the body slot in a plain Column, which supplies the ColumnScope
 * both lambdas need.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun CardContentSlots(
    headerContent: @Composable ColumnScope.() -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = Modifier) {
        headerContent()
        bodyContent()
    }
}
