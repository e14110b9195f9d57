package purchase.flow

class BillingConnectedPredicate : (GlobalState) -> Boolean {
    /**
     * Delegates entirely to isB2bState on the user load state.
     */
    override fun invoke(globalState: GlobalState): Boolean =
        isB2bState(globalState.userState.userPropertiesState)
}
