/*
 * Renders a composable bottom sheet body with a localized title, a subtitle and two buttons
 * through ModalTemplates.sheet. Each button's click handler is built once, cached in the
 * composer's remembered slots and rebuilt only when one of the inputs it captures changes. The
 * primary handler is built from joinClickAction, viewModelScope and the shared
 * needToShowJoinBottomSheet holder. The secondary handler uses the same holder and scope with
 * popupHostState and context. Both remembered lookups run in the same order on every composition,
 * because the composer matches slots by position.
 */
package app.tortatia.details

import actions.ActionFlow
import android.content.Context
import androidx.compose.runtime.Composer
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import app.designsystem.bottomsheet.BottomSheetScope
import app.designsystem.bottomsheet.ModalTemplateAction
import modal.ModalTemplates
import app.compose.draw.StringResources
import scopes.ViewModelScope
import state.StateHolder

class JoinBottomSheetContent(
    private val joinClickAction: ActionFlow<suspend () -> Unit>,
    private val viewModelScope: ViewModelScope,
    private val popupHostState: PopupHostState,
    private val context: Context,
    private val needToShowJoinBottomSheet: StateHolder,
) : Function3<BottomSheetScope, Composer, Int, Unit> {

    override fun invoke(bottomSheet: BottomSheetScope, composer: Composer, changed: Int) {
        // Skip the body when recomposition is not needed
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            val sheetTitle = StringResources.stringResource(
                R.string.group_challenges_join_sheet_title, emptyArray<Any>(), composer
            )
            val sheetBodyTitle = StringResources.stringResource(
                R.string.group_challenges_join_sheet_subtitle, emptyArray<Any>(), composer
            )
            val primaryTitle = StringResources.stringResource(
                R.string.group_challenges_join_sheet_primary, emptyArray<Any>(), composer
            )
            // changedInstance compares by identity, so a new ActionFlow or scope instance forces a
            // new primary handler even when it is equal to the old one.
            val primaryChanged = composer.changedInstance(joinClickAction) or composer.changedInstance(viewModelScope)
            var onPrimaryClick = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot that was never filled, so the first composition always
            // builds the handler.
            if (primaryChanged || onPrimaryClick === empty) {
                onPrimaryClick = ResetFlagAction(viewModelScope, needToShowJoinBottomSheet, joinClickAction)
                composer.updateRememberedValue(onPrimaryClick)
            }
            @Suppress("UNCHECKED_CAST")
            val primaryButton = ModalTemplateAction(primaryTitle, true, onPrimaryClick as () -> Unit)
            val secondaryTitle = StringResources.stringResource(
                R.string.group_challenges_join_sheet_secondary, emptyArray<Any>(), composer
            )
            // The non-short-circuit or runs every changed call, which keeps the composer's
            // change-tracking slots in step on each pass.
            val secondaryChanged =
                composer.changedInstance(viewModelScope) or composer.changed(popupHostState) or composer.changedInstance(context)
            var onSecondaryClick = composer.rememberedValue()
            if (secondaryChanged || onSecondaryClick === empty) {
                onSecondaryClick = ShowPopupAction(viewModelScope, needToShowJoinBottomSheet, popupHostState, context)
                composer.updateRememberedValue(onSecondaryClick)
            }
            @Suppress("UNCHECKED_CAST")
            val secondaryButton = ModalTemplateAction(secondaryTitle, true, onSecondaryClick as () -> Unit)
            ModalTemplates.sheet(
                sheetTitle,
                null,
                sheetBodyTitle,
                null,
                null,
                primaryButton,
                secondaryButton,
                null,
                null,
                composer,
                0,
                410,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
