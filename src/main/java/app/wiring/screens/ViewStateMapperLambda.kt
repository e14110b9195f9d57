/*
 * Maps a GlobalState to a screen view state, with kind choosing the screen and payload holding its
 * mapper. Kind 0 builds FeedbackViewState from focus and program progress. Kind 1 builds the
 * sedentary reminder state from the connected band's hardware data. Any other kind builds
 * DowngradeSubscriptionViewState from billing and purchase state. Each branch casts payload and p1
 * itself, so a payload of the wrong type throws ClassCastException. Loaded states get ActionFlow
 * callbacks wrapping continuation objects that keep the mapper, and those objects dispatch actions
 * when invoked.
 */
package app.wiring.screens

import actions.ActionFlow
import app.band.state.ConnectionState2
import app.bracelet.model.BandSedentaryReminderState
import app.bracelets.mapping.SedentaryReminderEnabledContinuation
import app.bracelets.mapping.SedentaryReminderSettingsContinuation
import app.bracelets.mapping.SedentaryReminderToggleSaveContinuation
import app.bracelets.mapping.BandSedentaryReminderViewStateMapper as SedentaryReminderViewStateMapper
import app.chat.factory.GlobalState
import app.dashboard.DowngradeContinueLambda
import app.dashboard.DowngradeInfoLambda
import app.dashboard.DowngradePolicyTypeLambda
import app.dashboard.DowngradeSkuSelectedLambda
import app.dashboard.DowngradeSubscriptionViewState
import app.dashboard.DowngradeViewStateContext
import app.dashboard.MapToViewStateFunction
import app.navigation4.BravoVikFlowState
import app.navigation4.NavigationEvent
import app.timepicker.TimePickerProps
import billing.store.AvailableProductsState
import com.jalvivo.obvibex.bracelets.screen.sedentaryReminder.BandSedentaryReminderViewState as SedentaryReminderViewState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.currentPurchase
import com.jalvivo.obvibex.nortetix.screens.intensity.feedback.IntensityFeedbackOptionItem
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.workoutme.R
import devicesettings.LocaleSettingsState
import format.NumberFormatter.formatNumberWithDefaultDigits
import braratix.NorteTixState
import braratix.ProgramProgressState
import braratix.extractProgram
import purchase.flow.PurchaseFlowState
import java.util.Locale

class ViewStateMapperLambda(private val kind: Int, private val payload: Any) : Function1<Any?, Any?> {

    /**
     * Only kind and payload are stored, so the result type depends entirely on kind and callers
     * must cast it.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val mapper = payload as FeedbackViewStateMapper
            val gs = p1 as GlobalState
            val fendaDexState = resolveFendaDexState(gs)
            val norteTixState = gs.norteTixState
            val contentState = norteTixState.versionedContentState as? NorteTixState.Loaded
            val programProgressState = norteTixState.versionedProgressState as? ProgramProgressState.Loaded
            val settingsState = gs.deviceSettingsState.localeSettingsState
            // EmptyState is returned unless the focus state is loaded, the focus tab is
            // NorteTix, and both program content and progress are loaded.
            if (fendaDexState !is FocusLoadState.LoadedFocusState) {
                FeedbackViewState.EmptyState
            } else {
                val focusTabState = fendaDexState.mode
                val focusTabNorteTix = focusTabState as? FendaDexTabs.NorteTix
                if (focusTabNorteTix == null) {
                    FeedbackViewState.EmptyState
                } else {
                    val loadedContent = contentState
                    if (loadedContent == null) {
                        FeedbackViewState.EmptyState
                    } else {
                        val loadedProgress = programProgressState
                        if (loadedProgress == null) {
                            FeedbackViewState.EmptyState
                        } else {
                            // Both stage numbers come from completedSessionsCount. With 3
                            // completed sessions, the title shows stage 4 and option clicks carry
                            // nextStage 5. With no extractable program, both are null.
                            val progressState = loadedProgress.sessionState
                            val completedSessions = progressState.extractProgram()?.completedSessionsCount
                            val currentStage = if (completedSessions != null) completedSessions + 1 else null
                            val partialComplete = progressState.extractProgram()?.completedSessionsCount
                            val nextStage = if (partialComplete != null) {
                                partialComplete + 2
                            } else {
                                null
                            }
                            // A null stage yields an empty string, so the title is still built.
                            // Digits are formatted with the custom locale when one is set, and
                            // otherwise with the JVM default locale.
                            val stageNumber =
                                currentStage?.let {
                                    formatNumberWithDefaultDigits(
                                        it,
                                        (settingsState as? LocaleSettingsState.CustomLocale)?.locale ?: Locale.getDefault(),
                                    )
                                }
                                    .orEmpty()
                            // The question string receives the program name and the formatted
                            // stage number as its two format arguments.
                            val title =
                                mapper.localizationProvider.getString(
                                    R.string.personal_program_stage_difficulty_question,
                                    loadedContent.programEntry.name,
                                    stageNumber,
                                )
                            // Every loaded state offers all IntensityFeedbackOptionItem entries in
                            // their declared order. Each ActionFlow gets null as its first
                            // argument and a new continuation bound to this mapper.
                            FeedbackViewState.LoadedState(title,
                                IntensityFeedbackOptionItem.entries.toList(),
                                ActionFlow(null,
                                    OptionSelectedContinuation(mapper,
                                        nextStage)),
                                ActionFlow(null, BackClickedContinuation(mapper)),
                                ActionFlow(null, CloseClickedContinuation(mapper)))
                        }
                    }
                }
            }
        }
        1 -> {
            val mapper = payload as SedentaryReminderViewStateMapper
            val gs = p1 as GlobalState
            val wsState = gs.braceletsState.connectionState
            val settingsState = gs.deviceSettingsState.localeSettingsState
            // Falls back to a default BandSedentaryReminderState when the band is not Connected or
            // reports no reminder data. It also falls back when the reported interval is 0
            // minutes, so a 0 interval never reaches the view.
            val sedentaryReminderState = ((wsState as? ConnectionState2.Connected)?.hardwareData?.sedentaryReminderState ?: BandSedentaryReminderState()
                )
                .let {
                    if (it.intervalMinutes == 0) {
                        BandSedentaryReminderState()
                    } else {
                        it
                    }
                }
            val string = mapper.localizationProvider.getString(R.string.sedentary_reminder_title)
            val enabled = sedentaryReminderState.isEnabled
            val startDate = sedentaryReminderState.startTime
            // Minutes are always 0 for both pickers, so only whole hours from startTime and
            // endTime are shown; for example, startTime 9 becomes hour 9, minute 0.
            val begin = 0
            val locale = (settingsState as? LocaleSettingsState.CustomLocale)?.locale ?: Locale.getDefault()
            // Both pickers take the 24-hour preference from mapper.deviceInfo and use the same
            // locale choice as the feedback title.
            val timePickerPropsStart =
                TimePickerProps(hour = startDate,
                    minute = begin,
                    show24HoursFormat = mapper.deviceInfo.value,
                    locale = locale)
            val outString = sedentaryReminderState.endTime
            val timePickerPropsEnd =
                TimePickerProps(hour = outString,
                    minute = begin,
                    show24HoursFormat = mapper.deviceInfo.value,
                    locale = locale)
            val parseString = sedentaryReminderState.intervalMinutes
            // The enabled continuation captures the reminder state as mapped above, including any
            // default substituted for it.
            val onEnabledStateChangedWithSettingsChange =
                ActionFlow(null,
                    SedentaryReminderEnabledContinuation(mapper, sedentaryReminderState))
            val onTimeRangePickerClick =
                ActionFlow(null, SedentaryReminderSettingsContinuation(mapper))
            val onToggleSave = ActionFlow(null, SedentaryReminderToggleSaveContinuation(mapper))
            SedentaryReminderViewState(string, enabled, timePickerPropsStart, timePickerPropsEnd,
                parseString, onEnabledStateChangedWithSettingsChange,
                onTimeRangePickerClick, onToggleSave)
        }
        else -> {
            // The payload here is a DowngradeViewStateContext shared by all five callbacks, and
            // search fixes the navigation event that some of them receive.
            val costFun = payload as DowngradeViewStateContext
            val gs = p1 as GlobalState
            val associatedEvents = gs.purchaseFlowState.bravoVikFlowState
            val billingConfigState = gs.billingConfigState
            val pfState = gs.billingState
            val search = NavigationEvent.DowngradeSubscription
            val availableProductsState = billingConfigState.availableProductsState
            val loaded = availableProductsState as? AvailableProductsState.AvailableProductsLoaded
            val vfState = pfState as? PurchaseFlowState.ValidatedState
            // The result is Empty unless available products are loaded and the billing state is a
            // validated purchase flow.
            if (loaded != null && vfState != null) {
                // The first purchase that matches one of the known plans decides the downgrade target.
                var isAlternativePlan = false
                var purchaseCount: PurchaseItem? = null
                // listOfNotNull turns the current purchase into a list of zero or one element, so
                // the loop runs at most once and does nothing when there is no current purchase.
                for (purchase in listOfNotNull(vfState.purchaseState.currentPurchase())) {
                    // Standard plans are checked before the alternative one. A product in neither
                    // list leaves purchaseCount null and the flag false, so StandardTarget is
                    // chosen.
                    if (listOf(SkuItem.Subscription.StandardSourceFirst,
                            SkuItem.Subscription.StandardSourceSecond,
                            SkuItem.Subscription.StandardSourceThird,
                            SkuItem.Subscription.StandardSourceFourth).any { it.skuId == purchase.details.productId }
                    ) {
                        purchaseCount = purchase
                        break
                    }
                    if (listOf(SkuItem.Subscription.AlternativeSource).any { it.skuId == purchase.details.productId }) {
                        purchaseCount = purchase
                        isAlternativePlan = true
                        break
                    }
                }
                // For example, a current AlternativeSource purchase selects AlternativeTarget,
                // while any other case, including no purchase, selects StandardTarget.
                val selectedSku =
                    if (isAlternativePlan) SkuItem.Subscription.AlternativeTarget else SkuItem.Subscription.StandardTarget
                val string = selectedSku.skuId
                val currentProductId = purchaseCount?.details?.productId
                // Both prices come from the loaded SKU entries, matched by id. A missing current
                // purchase or an unmatched id yields an empty price string rather than null.
                val currentEntry = if (currentProductId != null) {
                    loaded.skuEntries.find { entry ->
                        entry.id == currentProductId
                    }
                } else {
                    null
                }
                val executeString = loaded.skuEntries.find { entry ->
                    entry.id == string
                }
                val currentPrice = currentEntry?.displayFullPrice.orEmpty()
                val selectedPrice = executeString?.displayFullPrice.orEmpty()
                // apply is true only while the flow state is BuyingInProgress or Validating; every
                // other flow state gives false.
                val apply = (associatedEvents is BravoVikFlowState.PurchaseInProgress.BuyingInProgress ||
                    associatedEvents is BravoVikFlowState.PurchaseInProgress.Validating)
                // All five ActionFlows share costFun. The SKU-selected and map callbacks also get
                // selectedSku and search, and the info callback gets search.
                DowngradeSubscriptionViewState.Loaded(string,
                    currentPrice,
                    selectedPrice,
                    isAlternativePlan,
                    apply,
                    ActionFlow(null, DowngradeSkuSelectedLambda(costFun, selectedSku, search)::invoke),
                    ActionFlow(null, MapToViewStateFunction(costFun, selectedSku, search)),
                    ActionFlow(null, DowngradeContinueLambda(costFun)::invoke),
                    ActionFlow(null, DowngradePolicyTypeLambda(costFun)::invoke),
                    ActionFlow(null, DowngradeInfoLambda(costFun, search)::invoke))
            } else {
                // A new Empty instance is created on each call that lacks loaded products or a
                // validated state.
                DowngradeSubscriptionViewState.Empty()
            }
        }
    }
}
