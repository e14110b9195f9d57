/*
 * Dependency factory that builds the withdraw consent view model from the global store's state
 * flow and the provided mapper; each get call constructs a new view model.
 */
package app.ui.screens

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

internal class WithdrawConsentStore_Factory(
  private val globalStoreProvider: Provider<GlobalStateMachine>,
  private val mapperProvider: UserRepositoryFactory
) : Factory<WithdrawStreamChatConsentViewModel> {

  override fun get(): WithdrawStreamChatConsentViewModel = WithdrawStreamChatConsentViewModel(
    globalStateFlow = globalStoreProvider.get().state,
    stateMapper = mapperProvider.get() as UserRepository
  )
}
