/*
 * Shows the you-need-to-know card as a full-width lazy-list item whose click calls the view
 * state's onOpenMealPlanOptionClicked.
 */
package fasting.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fasting.ui.youNeedToKnowCard
import androidx.compose.foundation.lazy.LazyItemScope
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.CurrentFastViewState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

@Composable
fun LazyItemScope.FastingProgressItem(viewState: CurrentFastViewState.Content) {
    // There is no bottom padding, so only the 32.dp top gap separates this card from the item
    // above.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(start = 20.dp, top = 32.dp, end = 20.dp)
    youNeedToKnowCard(modifier = modifier, onClick = viewState.onOpenMealPlanOptionClicked)
}
