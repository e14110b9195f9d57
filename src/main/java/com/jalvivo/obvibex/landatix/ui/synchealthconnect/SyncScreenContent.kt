package com.jalvivo.obvibex.landatix.ui.synchealthconnect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.factories3.UiEffectIdentity
import app.factories3.UiEffectProvider
import feature.healthconnect.sync.SyncHealthConnectScreen
import healthconnect.PermissionState
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The sync screen for the view model's state and the permission effects of the dispatcher; until
 * the first permission effect arrives the screen gets UiEffectIdentity(null).
 */
@Composable
internal fun SyncScreenContent(
    viewModel: SyncHealthConnectViewModel,
    uiEffectProvider: UiEffectProvider,
) {
    val viewState by viewModel.stateFlow.collectAsState()
    val effects = remember(uiEffectProvider) {
        uiEffectProvider.uiEffectDispatcher.effects
            .filterIsInstance<PermissionState>()
            .map { UiEffectIdentity(it) }
    }
    val uiEffect by effects.collectAsState(UiEffectIdentity<PermissionState>(null))
    SyncHealthConnectScreen(viewState, uiEffect)
}
