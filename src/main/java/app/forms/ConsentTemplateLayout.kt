/*
 * Holds a scroll state, padding and two column slots. When invoked, it draws them in a full-size,
 * vertically scrolling column, with the top slot above the bottom slot and 16 dp between them.
 */
package app.forms

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ConsentTemplateLayout(
    val layout: ScrollState,
    val contentPadding: PaddingValues,
    val topContent: @Composable ColumnScope.() -> Unit,
    val bottomContent: @Composable ColumnScope.() -> Unit,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls
        // with it. The call's padding is outside the stored padding and the two add up;
        // ConsentTemplate passes zero, so only the stored padding counts.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(layout)
                .padding(contentPadding)
                .padding(this.contentPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            topContent()
            bottomContent()
        }
    }
}
