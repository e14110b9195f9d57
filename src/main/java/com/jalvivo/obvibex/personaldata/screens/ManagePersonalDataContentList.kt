package com.jalvivo.obvibex.personaldata.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.personaldata.ui2.BandConsentBlock
import app.personaldata.ui2.CycleTrackerBlock
import app.personaldata.ui2.DiabetesConsentBlock
import app.personaldata.ui2.LimbLossConsentBlock
import app.personaldata.ui2.MenopauseConsentBlock
import app.personaldata.ui2.PersonalDataDisclaimer
import app.personaldata.ui2.PostnatalSection
import app.personaldata.ui2.PriviZaChatHistoryBlock
import app.personaldata.ui2.RecoveryConsentBlock
import app.personaldata.ui2.ScaleConsentBlock
import app.personaldata.ui2.SynoBexBlock
import app.personaldata.ui2.WheelchairConsentBlock
import app.personaldata.ui2.PersonalDataOptions
import app.personaldata.ui2.PrivacyPolicyLink
import app.theme.LocaleTheme
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

/**
 * The loaded personal data screen's list (ManagePersonalDataScreen's body): the screen's title as a header of
 * [headerHeight] (hidden once the top bar shows it, [shouldShowTitle]), the request / delete / processing options, the
 * sharing disclaimer when the state asks for it, a consent block for each consent whose withdraw item the list holds
 * (the state's flags), the chat history block while the list holds the clear-history item ([onClearChatClick]), and the
 * privacy policy link ([allowLoadingData]) after [sectionSpacing].
 * Written from the screen's call.
 */
@Composable
internal fun ManagePersonalDataScreenContentList(
    modifier: Modifier,
    scope: CoroutineScope,
    listState: LazyListState,
    headerHeight: Dp,
    sectionSpacing: Dp,
    shouldShowTitle: Boolean,
    contentState: PersonalDataState.Loaded,
    allowLoadingData: () -> Unit,
    allowLoadingData2: () -> Unit,
    allowLoadingData3: () -> Unit,
    clearChatAction: PersonalDataAction.ClearPriviZaChatHistory?,
    onClearChatClick: () -> Unit,
) {
    LazyColumn(modifier = modifier.testTag("pdmContentList"), state = listState) {
        item {
            Text(
                text = if (shouldShowTitle) "" else stringResource(R.string.manage_personal_data_topbar_title),
                modifier = Modifier.fillMaxWidth().height(headerHeight).padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = LocaleTheme.colorsLocal.current.valueLowerW2,
                style = LocaleTheme.typographyLocal.current.titleLarge,
            )
        }
        item { PersonalDataOptions(contentState.list, scope) }
        if (contentState.shouldShowPersonalDataSharingDisclaimer) {
            item { PersonalDataDisclaimer(Modifier.padding(top = 8.dp)) }
        }
        val list = contentState.list
        if (contentState.hasDataExportItem) item { ScaleConsentBlock(list) }
        if (contentState.hasHealthData) item { BandConsentBlock(list) }
        if (contentState.hasAccountItem) item { CycleTrackerBlock(list) }
        if (contentState.hasSharingItem) item { SynoBexBlock(list) }
        if (contentState.hasConsentLinkItem) item { PostnatalSection(list) }
        if (contentState.hasLegalItem) item { MenopauseConsentBlock(list) }
        if (contentState.hasSupportItem) item { DiabetesConsentBlock(list) }
        if (contentState.hasDeletionItem) item { RecoveryConsentBlock(list) }
        if (contentState.hasHeaderItem) item { WheelchairConsentBlock(list) }
        if (contentState.hasConsentSwitchItem) item { LimbLossConsentBlock(list) }
        if (clearChatAction != null) item { PriviZaChatHistoryBlock(list, onClearChatClick) }
        item { Spacer(Modifier.height(sectionSpacing)) }
        item { PrivacyPolicyLink(onClick = allowLoadingData) }
    }
}
