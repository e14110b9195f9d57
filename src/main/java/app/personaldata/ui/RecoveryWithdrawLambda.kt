package app.personaldata.ui

import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

/**
 * Takes no input; each call dispatches WithdrawRecoveryConsentClicked once (the recovery personalization's withdraw
 * item, as ViewStateOptionThreeCoroutine does for the wheelchair one).
 */
class RecoveryWithdrawLambda(
    private val mapper: PersonalDataViewStateMapper
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.WithdrawRecoveryConsentClicked)
    }
}
