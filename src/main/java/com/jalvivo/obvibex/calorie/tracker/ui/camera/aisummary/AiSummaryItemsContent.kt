/*
 * Composes one row of the AI summary list. It takes the item at index and registers a new focus
 * requester and a remembered bring-into-view requester under the item's uniqueId in the shared
 * maps. It then passes the item, together with callbacks built from the shared state, scope,
 * keyboard and focus controllers, to PelvaLorBlock. Because the maps stay keyed by item id, other
 * code can focus or reveal a row by its id. The view state must be Loaded whenever a row is
 * composed.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import app.weightinput.PelvaLorBlock
import pelvalor.PelvaLorItemProps
import androidx.compose.ui.focus.FocusManager

class AiSummaryItemsContent(
	val items: ArrayList<PelvaLorItemProps>,
	val chatListStates: HashMap<String, FocusRequester>,
	val bringIntoViewRequesters: HashMap<String, BringIntoViewRequester>,
	val state: CalorieTrackerAiSummaryViewState,
	val scope: CoroutineScope,
	val clickCallback: SoftwareKeyboardController?,
	val sessionController: FocusManager,
	val selectedDishId: MutableState<String>,
	val visible: MutableState<Boolean>,
) {
	@Composable
	operator fun invoke(itemScope: LazyItemScope, index: Int) {
		val composer = currentComposer
		var dirty = 0
		if ((dirty and 6) == 0) {
			dirty = dirty or (if (composer.changed(itemScope)) 4 else 2)
		}
		if ((dirty and 48) == 0) {
			dirty = dirty or (if (composer.changed(index)) 32 else 16)
		}
		if (((dirty and 147) != 146 || !composer.skipping)) {
			val item = items.get(index)
			// Paired with endReplaceGroup below; leaving either one out unbalances the
			// composition.
			composer.startReplaceGroup(328831977)
			val itemId = item.uniqueId
			// Replaces any earlier requester for this id on each composition, and the submit
			// callback receives this same map.
			chatListStates.put(itemId, FocusRequester())
			var remembered = composer.rememberedValue()
			// Empty only on the row's first composition, so each row creates one requester and
			// reuses it afterwards, which keeps the map entry the same object.
			if (remembered == Composer.Empty) {
				remembered = BringIntoViewRequester().also { composer.updateRememberedValue(it) }
			}
			val bringIntoViewRequester = remembered as BringIntoViewRequester
			bringIntoViewRequesters.put(itemId, bringIntoViewRequester)
			// Throws ClassCastException for any other state.
			val loaded = state as CalorieTrackerAiSummaryViewState.Loaded
			// The first item that is not deleted counts as selected.
			val isSelected = loaded.items.firstOrNull { !it.isDeleted }?.uniqueId == itemId
			val focusRequester = chatListStates.get(itemId) ?: FocusRequester()
			val queryCallback = DishQueryCallback(scope, state, item)
			val selectCallback = DishSelectCallback(state, scope, selectedDishId)
			val dismissCallback = DishDismissCallback(scope, clickCallback, state)
			val submitCallback = DishSubmitCallback(
				scope = scope,
				state = state,
				sessionController = sessionController,
				keyboardController = clickCallback,
				item = item,
				chatStates = chatListStates,
				submittingState = visible
			)

			PelvaLorBlock(
				Modifier,
				item,
				isSelected,
				loaded.isEditable,
				focusRequester,
				loaded.measurementSystem,
				queryCallback,
				selectCallback,
				dismissCallback,
				submitCallback,
				DishNoteCallback(state, scope),
				scope,
				bringIntoViewRequester,
				0,
			)
			composer.endReplaceGroup()
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}
}
