/*
 * Builds the body of the lazy list for a loaded personal-data screen. The returned LazyListScope
 * lambda adds one item for each section whose has flag is set in the loaded state, always in the
 * same fixed order. It ends with either a loading row or a spacer, depending on isLoading. The
 * shared coroutine scope goes to the bands, privacy and loading items, and only the privacy item
 * gets the item action and the mutable action state.
 */
package app.personaldata.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.personaldata.screens.PersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataState
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is emitted when this function is called. Items are added only when the caller runs the
 * returned lambda inside a lazy list, and isLoading is read at that moment, so each rerun picks up
 * its current value.
 */
internal fun PersonalDataListContent(
    state: PersonalDataState.Loaded,
    scope: CoroutineScope,
    action: PersonalDataAction.ItemAction,
    actionState: MutableState<Boolean>,
    isLoading: State<Boolean>,
): LazyListScope.() -> Unit = {
    if (state.hasPersonalDataInfoItem) {
        item {
            PersonalDataBandsItem(state.personalDataInfoItem, scope = scope)
        }

        // The disclaimer check sits inside the info-item branch, so the disclaimer appears only
        // when both flags are true, and then directly below the bands item.
        if (state.shouldShowPersonalDataSharingDisclaimer) {
            item(content = SpacerItemContent)
        }
    }

    if (state.hasPriviZaItem) {
        item {
            PersonalDataInfoItem(
                state = state.priviZaItem,
            )
        }
    }

    if (state.hasDataExportItem) {
        item {
            BandOptionsItem(
                bandOption = state.dataExportItem,
            )
        }
    }

    if (state.hasAccountItem) {
        item {
            BandInfoItem(
                state = state.accountItem,
            )
        }
    }

    if (state.hasSharingItem) {
        item {
            DiabetesOptionsItem(
                state = state.sharingItem,
            )
        }
    }

    if (state.hasConsentLinkItem) {
        item {
            DiabetesInfoItem(
                state = state.consentLinkItem,
            )
        }
    }

    if (state.hasConsentSwitchItem) {
        item {
            MenopauseOptionsItem(
                state = state.consentSwitchItem,
            )
        }
    }

    if (state.hasHeaderItem) {
        item {
            DalnoLorOptionsItem(
                header = state.headerItem,
            )
        }
    }

    if (state.hasDeletionItem) {
        item {
            DalnoLorInfoItem(
                deletedDataInfoItem = state.deletedDataInfoItem,
            )
        }
    }

    if (state.hasSupportItem) {
        item {
            SupportOptionsItem(state.supportItem)
        }
    }

    if (state.hasLegalItem) {
        item {
            LegalOptionsHeader(
                header = state.legalItem,
            )
        }
    }

    if (state.hasPrivacyItem) {
        item {
            PrivacyPolicyItem(
                privacy = state.privacyItem,
                scope = scope,
                action = action,
                actionState = actionState,
            )
        }
    }

    if (isLoading.value) {
        // While loading is in progress, the last row shows the loading item, which gets the whole
        // loaded state and the shared scope.
        item {
            PersonalDataLoadingItem(
                state = state,
                scope = scope,
            )
        }
    } else {
        // When not loading, an empty full-width spacer with the loading item's dimension height
        // takes that last slot, so the list always ends with one row here.
        item {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(PersonalDataLazyDimensions.loadingItemHeight),
            )
        }
    }
}
