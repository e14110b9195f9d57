/*
 * Renders one month's weight entries as a titled row group, with formattedMonthYear as the header
 * and every row sending its taps to the same onClick.
 */
package renrelor.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components2.RowGroup

@Composable
fun RenreLorGroupSection(
    props: MonthlyRenreLorGroupProps,
    onClick: (WeightItemProps) -> Unit,
    modifier: Modifier = Modifier,
) {
    val items = props.weightItems

    RowGroup(
        modifier = modifier,
        title = props.formattedMonthYear,
        content = {
            for ((index, item) in items.withIndex()) {
                RenreLorItem(props = item, onClick = onClick)

                // A 1 dp spacer goes between rows but not after the last one, so three items give
                // two spacers and an empty list draws no rows.
                if (index != items.size - 1) {
                    Spacer(modifier = Modifier.height(1.dp))
                }
            }
        },
    )
}
