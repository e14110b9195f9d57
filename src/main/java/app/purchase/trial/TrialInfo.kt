package app.purchase.trial

import app.purchase.trial.state.TrialBanner

/**
 * The trial timeline that TrialMapContent draws: day X is day 5 and day Y is day 7 of the props'
 * texts; the install block shows in the Install mode.
 */
data class TrialInfo(
    val banner: TrialBanner,
    val todayDescription: String,
    val dayXTitle: String,
    val dayXDescription: String,
    val dayYTitle: String,
    val dayYDescription: String,
)

val NewPurchaseWithTrialViewState.ProcessPurchaseProps.trialInfo: TrialInfo
    get() = TrialInfo(
        banner = if (goalConfig == NewPurchaseWithTrialViewState.ProcessMode.Install) TrialBanner.Install else TrialBanner.None,
        todayDescription = todayDescription,
        dayXTitle = day5Title,
        dayXDescription = day5Description,
        dayYTitle = day7Title,
        dayYDescription = day7Description,
    )

val NewPurchaseWithTrialViewState.ProcessPurchaseProps.processMode: NewPurchaseWithTrialViewState.ProcessMode
    get() = goalConfig

val NewPurchaseWithTrialViewState.ProcessPurchaseProps.isTrialSelected: Boolean
    get() = isPropositionSelected

val NewPurchaseWithTrialViewState.Loaded.skuSelection: SkuSelection.Monthly
    get() = skuEntryProps
