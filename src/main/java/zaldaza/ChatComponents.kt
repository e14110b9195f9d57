/*
 * Groups the chat coroutine scope, logic registry, client state and repository facade into one
 * holder.
 */
package zaldaza

import clientstate.ClientState

import clientstateimpl.ClientStateImpl

import coroutines.AppCoroutineScope

import registry.LogicRegistry

import repository.RepositoryFacade

class ChatComponents(
    val scope: AppCoroutineScope,
    val logicRegistry: LogicRegistry,
    clientState: ClientStateImpl,
    val repositoryFacade: RepositoryFacade
) {
    /**
     * Exposes the implementation typed only as the ClientState interface.
     */
    val clientState: ClientState = clientState
}
