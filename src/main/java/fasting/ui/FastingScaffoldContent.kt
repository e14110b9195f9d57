/*
 * Lays out the fasting screen as a full-width lazy column, centered horizontally, whose items come
 * from FastingLazyColumnBuilder.
 */
package fasting.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dimens.Dimens
import app.compose.padding.combine
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState
import kotlinx.coroutines.CoroutineScope

@Composable
public fun FastingScaffoldContent(
    contentPadding: PaddingValues,
    currentFast: FastingViewState.CurrentFastViewState.Content,
    actions: CoroutineScope,
) {
    // The scaffold padding is combined first with a bottom of Dimens.defaultSize dp when the fast
    // has a banner, or 0 dp when it has none, and then with a fixed 36 dp bottom. The builder is
    // remembered on currentFast and actions, so a new one is made only when either of them
    // changes.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = contentPadding combine PaddingValues(
            bottom = if (currentFast.hasBanner) Dimens.defaultSize.dp else 0.dp
        ) combine PaddingValues(bottom = 36.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = remember(currentFast, actions) { FastingLazyColumnBuilder(currentFast, actions) }
    )
}
