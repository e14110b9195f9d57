/*
 * Computes a LoadStatus from the auth state and returns true only when that status is
 * LoadedLoadStatus. Getting there takes a successful login or a qualifying registration, loaded
 * user properties and four loaded dependent states. Idle and error statuses both give false.
 */
package auth.effects

import app.chat.factory.GlobalState
import purchase.flow.PurchaseFlowState
import auth.events.LoadStatus
import auth.events.RegistrationStatus
import agreement.AgreementState
import auth.events.LoginState
import app.di.factory4.PridaTroState
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import profilesync.LoadState
import profilesync.UserState
import user.isNonGeneralBusinessAccount

class PaywallVisibilityCheck : (GlobalState) -> Boolean {

    override fun invoke(state: GlobalState): Boolean {
        // The when has no else branch, so adding a LoginState subtype requires a branch here.
        return when (val authState = state.authState) {
            is LoginState.IdleLoginState -> LoadStatus.IdleLoadStatus
            is LoginState.EmailLoginState -> {
                when {
                    // Nothing has started yet, so both statuses idle give false.
                    authState.loginStatus is RegistrationStatus.RegistrationIdle
                        && authState.registrationStatus is RegistrationStatus.RegistrationIdle ->
                        LoadStatus.IdleLoadStatus

                    // A successful login needs only loaded user properties, with no account check.
                    authState.loginStatus is RegistrationStatus.RegistrationSuccess
                        && state.userState.userPropertiesState is LoadState.Loaded ->
                        statusFor(
                            pridaTroState = state.pridaTroState,
                            purchaseFlowState = state.billingState,
                            hardwareState = state.hardwareState,
                            userState = state.userState
                        )

                    // Registration success alone is not enough, because the account must also be a
                    // non-general business account. The cast is guarded by the preceding is check,
                    // since && short-circuits.
                    authState.registrationStatus is RegistrationStatus.RegistrationSuccess
                        && state.userState.userPropertiesState is LoadState.Loaded
                        && (state.userState.userPropertiesState as LoadState.Loaded).user.account.isNonGeneralBusinessAccount() ->
                        statusFor(
                            pridaTroState = state.pridaTroState,
                            purchaseFlowState = state.billingState,
                            hardwareState = state.hardwareState,
                            userState = state.userState
                        )

                    else -> {
                        LoadStatus.IdleLoadStatus
                    }
                }
            }
        } is LoadStatus.LoadedLoadStatus
    }

    private fun statusFor(
        pridaTroState: PridaTroState,
        purchaseFlowState: PurchaseFlowState,
        hardwareState: HardwareState,
        userState: UserState,
    ): LoadStatus {
        // All four conditions must hold. For example, with the three Loaded states but an
        // agreement not yet CheckedState, neither flag is set, the result is Idle, and invoke
        // returns false.
        val isLoaded = pridaTroState is PridaTroState.Resolved.Loaded &&
                purchaseFlowState is PurchaseFlowState.ValidatedState.Loaded &&
                hardwareState.assignedHardwareState is AssignedHardwareState.Loaded &&
                userState.versionedAgreementState is AgreementState.HasAgreementStatus.CheckedState

        // The agreement state has no error case here, so an agreement that has not been checked
        // stays Idle rather than Error.
        val isError = pridaTroState is PridaTroState.Resolved.Error ||
                purchaseFlowState is PurchaseFlowState.ValidatedState.Failed ||
                hardwareState.assignedHardwareState is AssignedHardwareState.Error

        return when {
            isLoaded -> LoadStatus.LoadedLoadStatus
            isError -> LoadStatus.ErrorLoadStatus
            else -> LoadStatus.IdleLoadStatus
        }
    }
}
