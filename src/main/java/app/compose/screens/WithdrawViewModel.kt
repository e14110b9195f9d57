/*
 * Maps the global state into the withdrawal screen's view state through MappedStateViewModel. Each
 * action is wired to the matching mapper method.
 */
package app.compose.screens

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import redux.UiEffectsProvider

/**
 * showLoader is true only while POSTNATAL_ANALYTICS is in changingConsents. Changes to other
 * consent types leave the loader off. The action wrappers are rebuilt every time the mapper runs.
 */
class WithdrawViewModel(
  globalStore: GlobalStateMachine,
  mapper: WithdrawMapper,
  val uiEffectsProvider: UiEffectsProvider
) : MappedStateViewModel<GlobalState, WithdrawPostnatalAnalyticsConsentViewState>(
    state = globalStore.state,
    mapper = {
      val consentsState = it.consentsState
      WithdrawPostnatalAnalyticsConsentViewState(
        backClick = ActionFlow(null, action = mapper::onBackClick),
        screenViewed = ActionFlow(null, action = mapper::onScreenViewed),
        withdrawButtonClick = ActionFlow(null, action = mapper::onWithdrawClick),
        cancelWithdrawButtonClick = ActionFlow(null, action = mapper::onCancelWithdrawClick),
        showLoader = consentsState.changingConsents.contains(ConsentType.POSTNATAL_ANALYTICS)
      )
    }
)
