/*
 * Shows paging progress as a row of total equal-width pill segments. Segments up to the current
 * index are tinted active and the rest inactive. The row exposes current and total through a test
 * tag and PageProgressSemantics.
 */
package app.commonui.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

@Composable
fun PageProgressIndicator(
    modifier: Modifier,
    current: Int,
    total: Int,
) {
    Row(
        modifier = modifier
            .testTag("pageProgressTestTag")
            .semantics (false, remember(current, total) { PageProgressSemantics(current, total) })
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The index is zero-based and the check is inclusive. With current = 1 and total = 4,
        // segments 0 and 1 are filled, and current = 0 already lights one segment. A total of zero
        // or less draws nothing.
        repeat(total) { index ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp)
                    .background(
                        if (index <= current) {
                            LocaleTheme.colorsLocal.current.progressActiveColor
                        } else {
                            LocaleTheme.colorsLocal.current.progressInactiveColor
                        },
                        CircleShape
                    )
            )
        }
    }

}
