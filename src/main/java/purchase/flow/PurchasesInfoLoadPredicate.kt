package purchase.flow

class PurchasesInfoLoadPredicate : (GlobalState) -> Boolean {
    /**
     * True once the user is Loaded while billing has not yet left InitialState.
     */
    override fun invoke(globalState: GlobalState): Boolean =
        globalState.userState.userPropertiesState is LoadState.Loaded &&
                globalState.billingState is BillingState.InitialState
}
