/*
 * Renders the trainings list and the dialogs tied to it. CollectionScreen builds the LazyColumn
 * from HealthConnectListContent, which also receives the confirmation dialog flag so list content
 * can change it. The recovery modal is composed only for DefaultMode states with recovery content,
 * and a LaunchedEffect keyed on the UI effect passes it to UiEffectHandler together with the modal
 * flag. CollectionContent draws one card in a ConstraintLayout whose semantics come from the
 * card's props.
 */
package app.trainings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import healthconnect.banner.HideHealthConnectBannerBottomSheet as ConfirmationDialog
import app.factories3.UiEffectIdentity
import app.ui.recovery.RecoveryInfoModal
import app.trainings.ScreenState.ContentState as TrainingsLoadedScope
import app.trainings.CollectionIdSemantics as CollectionSemantics
import app.trainings.HealthConnectListContent as TrainingsListContent
import app.trainings.DisableAlarmAction as RecoveryModalConfirmAction
import app.trainings.DismissAction as RecoveryModalCancelAction
import app.trainings.ResetFlagAction as RecoveryModalDismissAction
import app.trainings.LaunchReminderAction as ConfirmationDialogConfirmAction

@Composable
fun CollectionContent(
    collection: CollectionItemProps,
    modifier: Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .semantics(properties = remember(collection) { CollectionSemantics(collection) })
    ) {
        CollectionLayout(collection)
    }
}

@Composable
fun CollectionScreen(
    state: TrainingsLoadedScope,
    uiEffect: UiEffectIdentity<*>,
    modifier: Modifier = Modifier,
    listState: LazyListState,
    contentPadding: PaddingValues
) {
    val scope = rememberCoroutineScope()
    // Plain remember, so this flag resets on recreation, unlike the recovery modal flag below.
    val showConfirmationDialog = remember { mutableStateOf(false) }

    // The content lambda is rebuilt only when state or scope changes; the dialog flag is one
    // remembered object, so it needs no key.
    LazyColumn(
        modifier = modifier.testTag("TrainingsListTestTag"),
        state = listState,
        contentPadding = contentPadding,
        content = remember(state, scope) { TrainingsListContent(scope, state, showConfirmationDialog) }
    )

    // rememberSaveable keeps the recovery modal's open state across configuration changes.
    val showRecoveryModal = rememberSaveable { mutableStateOf(false) }

    if (state is TrainingsLoadedScope.DefaultMode && state.recoveryContent != null) {
        // Keyed on Unit, so the effect launches once while this branch stays composed; a later
        // state change yields a new remembered block, but the running effect keeps the first one.
        LaunchedEffect(Unit, remember(state) { RecoveryModalLaunchEffect(state) })

        // Arguments are positional: the visibility flag, null, then the shown action and the
        // DisableAlarmAction, DismissAction and ResetFlagAction handlers, the last three sharing
        // showRecoveryModal.
        RecoveryInfoModal(
            showRecoveryModal.value,
            null,
            remember(scope, state) { RecoveryModalShownAction(0, state, scope) },
            remember(showRecoveryModal, scope, state) { RecoveryModalConfirmAction(scope, state, showRecoveryModal) },
            remember(showRecoveryModal, scope, state) { RecoveryModalCancelAction(scope, state, showRecoveryModal) },
            remember(showRecoveryModal) { RecoveryModalDismissAction(showRecoveryModal) }
        )
    }

    // Its dismiss action is remembered without keys, since the flag object it holds never changes.
    ConfirmationDialog(
        showConfirmationDialog.value,
        remember { ConfirmationDialogDismissAction(0, showConfirmationDialog) },
        remember(scope, state) { ConfirmationDialogConfirmAction(scope, state) },
        remember(scope, state) { ConfirmationDialogCancelAction(0, state, scope) }
    )

    // Restarts whenever uiEffect.effect changes; the handler is re-created when uiEffect or the
    // flag changes, yet a running effect keeps the handler it was launched with.
    LaunchedEffect(
        uiEffect.effect,
        remember(uiEffect, showRecoveryModal) { UiEffectHandler(uiEffect, showRecoveryModal) }
    )
}
