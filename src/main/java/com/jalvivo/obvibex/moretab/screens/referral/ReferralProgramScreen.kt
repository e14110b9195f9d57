package com.jalvivo.obvibex.moretab.screens.referral

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error2.ErrorState
import app.referral.ui.ReferralProgramViewModel
import buttons.PrimaryButton
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.reduxcore.referral.ReferralProgramLoadingErrorType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource as localizedString

/**
 * Written from its caller alone (the referral log-in sheet's reward text): the amount with its currency symbol on the
 * side the format names - before it (LtR, "$10") or after it (RtL, "10 €").
 */
fun formatAmount(amount: CurrencyLocalizedFormat): String = when (amount.direction) {
    CurrencyLocalizedFormat.CurrencyDirection.LtR -> amount.currencySymbol + amount.amount
    CurrencyLocalizedFormat.CurrencyDirection.RtL -> amount.amount + " " + amount.currencySymbol
}

/**
 * Written from its caller alone (ReferralProgramContent, the referral fragment's content): the referral program screen
 * over its view model's state. Loading shows an empty page, the error state its error with retry (the error is
 * reported viewed once shown), the loaded program its gift card, share and terms (the screen is reported viewed once
 * shown). Back sends the state's back action.
 */
@Composable
fun ReferralProgramScreen(viewModel: ReferralProgramViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    when (val viewState = state) {
        // Plain while loading: an endless progress animation never lets a Robolectric host settle.
        ReferralProgramViewState.Loading -> Box(Modifier.fillMaxSize())
        is ReferralProgramViewState.ErrorState -> {
            BackHandler { scope.launch { viewState.onBackClicked.action() } }
            LaunchedEffect(viewState) { viewState.onErrorViewed.action(ReferralProgramLoadingErrorType.PROGRAM_NOT_AVAILABLE) }
            ErrorState(ErrorType.UNKNOWN, onRetry = { scope.launch { viewState.onRetryClicked.action() } })
        }
        is ReferralProgramViewState.LoadedContent -> {
            BackHandler { scope.launch { viewState.onBackClicked.action() } }
            LaunchedEffect(Unit) { viewState.onScreenViewed.action() }
            ReferralLoadedContent(viewState)
        }
    }
}

/** The loaded program: the gift, invite (share) and the terms link. */
@Composable
internal fun ReferralLoadedContent(state: ReferralProgramViewState.LoadedContent) {
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(localizedString(R.string.referral_program_get_a_gift))
        val metadata = state.metadata
        val gift = when (metadata) {
            is ReferralProgramViewState.Metadata.CurrencyDirectionHolder -> formatAmount(metadata.currency)
            is ReferralProgramViewState.Metadata.MetadataItem -> "${metadata.percent}%"
        }
        Text(gift)
        when (metadata) {
            is ReferralProgramViewState.Metadata.AmazonMetadata -> Text(
                localizedString(R.string.referral_program_amazon_terms),
                Modifier.clickable { scope.launch { metadata.onAmazonTermsClicked.action() } },
            )
            is ReferralProgramViewState.Metadata.GiftCardMetadata -> Text(
                localizedString(R.string.better_me_store),
                Modifier.clickable { scope.launch { metadata.onExploreStoreClicked.action() } },
            )
            is ReferralProgramViewState.Metadata.MetadataItem -> Text(
                localizedString(R.string.better_me_store),
                Modifier.clickable { scope.launch { metadata.onExploreStoreClicked.action() } },
            )
            else -> Unit
        }
        PrimaryButton(
            text = localizedString(R.string.profile_option_referral_title),
            modifier = Modifier.fillMaxWidth(),
            onClick = { scope.launch { state.content.onShareClicked.action() } },
        )
        Text(
            localizedString(R.string.referral_program_terms_and_conditions_title),
            Modifier.clickable { scope.launch { state.content.terms.onTermsClicked.action() } },
        )
    }
}
