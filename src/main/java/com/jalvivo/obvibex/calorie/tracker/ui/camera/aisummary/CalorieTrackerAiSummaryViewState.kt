package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import pelvalor.MealNutritionalInfoProps
import pelvalor.PelvaLorItemProps

/**
 * What the AI summary screen shows: the meal found by an AI photo scan, a barcode scan or opened
 * from a food score. Written from its readers (the mapper MapToViewStateFunction builds both
 * states; the screen and its effects read Loaded's members). Each callback is the handler the
 * mapper binds, carried in an [ActionFlow] that compares by the values it depends on.
 */
sealed class CalorieTrackerAiSummaryViewState {

    /** Before the tracker and the summary are loaded; the exit still works. */
    data class Loading(
        val onExitClick: ActionFlow<() -> Any?>,
    ) : CalorieTrackerAiSummaryViewState()

    /** The summary: its constructor's order is the mapper's (its arguments are positional). */
    data class Loaded(
        val source: AiSummarySource,
        val name: String,
        val description: String?,
        val isSaved: Boolean,
        val isProcessing: Boolean,
        val showBanner: Boolean,
        val primaryButtonIconRes: Int,
        val dishItems: List<PelvaLorItemProps>,
        val hasChangedFromAiModel: Boolean,
        val measurementSystem: MeasurementSystem,
        val nutritionItems: List<MealNutritionalInfoProps>,
        val onDishSelectionChange: ActionFlow<() -> (String) -> Unit>,
        val onSaveChanges: ActionFlow<() -> Any?>,
        val onBackClick: ActionFlow<() -> Any?>,
        val onEditTitleClick: ActionFlow<() -> Unit>,
        val onPrimaryButtonClick: ActionFlow<() -> Any?>,
        val onAddIngredientClick: ActionFlow<() -> Any?>,
        val onCloseClick: ActionFlow<() -> Any?>,
        val onDeleteMealClick: ActionFlow<() -> Any?>,
        val onAmountChange: ActionFlow<() -> (String, String) -> Unit>,
        val onServingChange: ActionFlow<() -> Any?>,
        val onAmountSubmit: ActionFlow<() -> (String, String) -> Unit>,
        val onDishDelete: ActionFlow<() -> (String) -> Unit>,
        val onLogMealClick: ActionFlow<() -> Any?>,
        val onUnitChange: ActionFlow<() -> Any?>,
        val onScreenShown: ActionFlow<() -> Any?>,
        val onBarcodeScannerClick: ActionFlow<() -> Any?>,
        val onIngredientsShown: ActionFlow<() -> Any?>,
        val onRetakePhotoClick: ActionFlow<() -> Any?>,
        val onMealTypeClick: ActionFlow<() -> Any?>,
        val showBarcodeScannerOption: Boolean,
        val onManualSearchClick: ActionFlow<() -> Any?>,
        val showBarcodeSuggestion: Boolean,
        val feedbackBannerSelection: AiFeedbackBannerSelection?,
        val onFeedbackLike: ActionFlow<() -> Any?>,
        val onFeedbackDislike: ActionFlow<() -> Any?>,
        val onFeedbackClose: ActionFlow<() -> Any?>,
        /** Read by AddMoreButtonItem; the mapper gives none, so the add-more row shows. */
        val hideAddMore: Boolean = false,
        /** Read by AiSummaryFeedbackItem; the mapper gives none, so the feedback banner shows. */
        val feedbackBannerDismissed: Boolean = false,
        /** Read by BottomSheetContent; the screen opens the leave-logging sheet (the mapper gives none). */
        val isLeaveLoggingSheetOpen: Boolean = false,
        /**
         * The scanned photo's address, the key of the list's image item (LazyColumnContentBuilder); no state holds
         * it, so the mapper gives none.
         */
        val imageUrl: String? = null,
        /**
         * Whether the summary is being edited: each dish row brings itself into view when it turns true
         * (AiSummaryItemsContent passes it as PelvaLorBlock's isFocused); no state holds it, so the mapper gives none.
         */
        val isEditable: Boolean = false,
    ) : CalorieTrackerAiSummaryViewState() {

        /** The dish rows, as the list (LazyColumnContentBuilder, AiSummaryItemsContent) reads them. */
        val items: ArrayList<PelvaLorItemProps> = ArrayList(dishItems)

        /**
         * The dish rows' flows (their effects send on them, zu.send), bound to the mapper's handlers: a weight's
         * Done submits the row's amount (primaryFlow, the dish key); a typed weight changes it (updateItemFlow);
         * a remove takes the dish out (selectNextFlow); a tap on the dish opens its editing (submitFlow). No
         * handler answers a weight field's focus (typedTextFlow, clearedTextFlow): the form only.
         */
        val primaryFlow: ActionFlow<suspend (String) -> Unit>
            get() = ActionFlow(onAmountSubmit) { key -> onAmountSubmit.action()(key, dishItems.firstOrNull { it.uniqueId == key }?.amount.orEmpty()) }
        val updateItemFlow: ActionFlow<suspend (UpdateItem) -> Unit>
            get() = ActionFlow(onAmountChange) { update -> onAmountChange.action()(update.position, update.product) }
        val selectNextFlow: ActionFlow<suspend (SelectNext) -> Unit>
            get() = ActionFlow(onDishDelete) { next -> onDishDelete.action()(next.text) }
        val submitFlow: ActionFlow<suspend (String) -> Unit>
            get() = ActionFlow(onEditTitleClick) { onEditTitleClick.action() }
        val typedTextFlow: ActionFlow<suspend (String) -> Unit> get() = ActionFlow(null) { }
        val clearedTextFlow: ActionFlow<suspend (String) -> Unit> get() = ActionFlow(null) { }

        /** A weight typed into a dish row: the dish's key ([position]) and the text ([product]) over its [amount]. */
        data class UpdateItem(val position: String, val product: String, val amount: String)

        /** A dish taken out (its key, [text]); [enterEnabled] when it was the last one shown. */
        data class SelectNext(val text: String, val enterEnabled: Boolean)

        /** AiSummaryFeedbackItem's banner asks about the AI's result: a photo scan's summary has it. */
        val feedbackBannerEnabled: Boolean get() = source == AiSummarySource.AI_SCANNER

        /** Where leaving the summary goes back to: the search it was opened from, or the tracker. */
        enum class BackNavigationDestination {
            SEARCH,
            CALORIE_TRACKER,
        }
    }
}
