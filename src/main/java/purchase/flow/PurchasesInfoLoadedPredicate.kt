package purchase.flow

class PurchasesInfoLoadedPredicate : (GlobalState) -> Boolean {
    /**
     * True only when billing is LoadedState and the profile is upsell-eligible.
     */
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.billingState is BillingState.Available.LoadedState &&
                globalState.userState.profile.isEligibleForUpsell
}
