package bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState

/**
 * The calorie search's info sheet (written from its caller): [sheet]'s title while [visible]; a dismiss calls
 * [onDismiss], and [onHidden] runs once it has left the screen.
 */
@Composable
fun SearchInfoBottomSheet(
    sheet: CalorieTrackerSearchViewState.InfoSheet,
    onDismiss: () -> Unit,
    onHidden: () -> Unit,
    visible: Boolean,
) {
    AppBottomSheet(isVisible = visible, onDismissRequest = onDismiss) {
        DisposableEffect(Unit) { onDispose(onHidden) }
        Text(
            text = stringResource(sheet.title),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            color = colorsLocal.current.textPrimary,
            style = typographyLocal.current.subtitle,
        )
    }
}
