/*
 * Shows the loaded fast's title, subtitle, description, note and highlight flag in an info card.
 * Tapping the card hands the same state to onInfoClick on the given scope.
 */
package fasting.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fasting.ui.FastingInfoCard
import app.theme.LocaleTheme
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun CurrentFastInfoItem(
    currentFast: FastingViewState.CurrentFastViewState.Loaded,
    actions: CoroutineScope,
) =
    with(currentFast) {
        // The background is applied before the padding, so the 20 dp side insets are painted with
        // the theme background too.
        FastingInfoCard(
            title = title,
            subtitle = subtitle,
            description = description,
            note = note,
            highlighted = highlighted,
            onClick = { actions.onInfoClick(currentFast) },
            modifier = Modifier
                .background(LocaleTheme.colorsLocal.current.background)
                .padding(horizontal = 20.dp)
        )
    }
