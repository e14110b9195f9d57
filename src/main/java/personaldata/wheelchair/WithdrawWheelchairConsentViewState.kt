/*
 * Screen state for withdrawing the wheelchair consent: four action flows carrying suspend
 * callbacks plus a loader flag. Equality is written by hand over all five fields, while the hash
 * covers the flag only.
 */
package personaldata.wheelchair

import actions.ActionFlow

class WithdrawWheelchairConsentViewState(
    val backClick: ActionFlow<suspend () -> Unit>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val withdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val cancelWithdrawButtonClick: ActionFlow<suspend () -> Unit>,
    val showLoader: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawWheelchairConsentViewState) return false

        // The flag is compared first, so differing loader states return false before any flow is
        // compared.
        if (showLoader != other.showLoader) return false
        if (backClick != other.backClick) return false
        if (screenViewed != other.screenViewed) return false
        if (withdrawButtonClick != other.withdrawButtonClick) return false
        if (cancelWithdrawButtonClick != other.cancelWithdrawButtonClick) return false
        return true
    }

    // Only showLoader feeds the hash; 923521 is 31^4 for the four action slots.
    override fun hashCode(): Int = showLoader.hashCode() * 923521

    /**
     * The text form lists showLoader first, ahead of the four flows, unlike the constructor order.
     */
    override fun toString(): String =
        "WithdrawWheelchairConsentViewState(showLoader=$showLoader, backClick=$backClick, " +
            "screenViewed=$screenViewed, withdrawButtonClick=$withdrawButtonClick, " +
            "cancelWithdrawButtonClick=$cancelWithdrawButtonClick)"
}
