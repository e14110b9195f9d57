package renrelor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.components2.TableRowLabeled

/**
 * One weigh-in row of a monthly group: the weight over its date. A click passes the whole item on,
 * at most once a second (DebouncedClickAction).
 */
@Composable
fun RenreLorItem(
    props: WeightItemProps,
    onClick: (WeightItemProps) -> Unit,
) {
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    TableRowLabeled(
        title = props.formattedWeight,
        subtitle = props.formattedDate,
        onSelected = DebouncedClickAction(lastClickTime, onClick, props),
    )
}
