package com.jalvivo.obvibex.featurechallengesnew.screens.list

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.challenges4.ChallengesListObserver
import app.challenges4.challengesScreen
import billing.events.BillingEvent
import com.obvibex.betterbilling.models.PurchaseType
import kotlinx.coroutines.flow.Flow

/**
 * Written from its caller alone (ChallengesListFragment's content): the challenges list screen over its view
 * model's state. The effects sent to the fragment scroll the list back to the top (ChallengesListObserver), and
 * a purchase the list starts runs through the fragment's billing client.
 */
@Composable
internal fun ChallengesListScreen(
    viewModel: ChallengesListViewModel,
    effects: Flow<Any>,
) {
    val fragment = LocalView.current.findFragment<ChallengesListFragment>()
    val viewState by viewModel.stateFlow.collectAsState()
    val listState = rememberLazyListState()

    LaunchedEffect(effects) {
        ChallengesListObserver(fragment, listState).invoke(this)
    }

    challengesScreen(
        viewState = viewState,
        chatLabels = listState,
        effects = viewModel.uiEffects,
        openCreateWorkoutScreen = { effect ->
            if (effect is BillingEvent.StartBillingFlow) {
                fragment.analytics.launchPurchase(fragment.requireActivity(), effect.sku, PurchaseType.IAP)
            }
        },
    )
}
