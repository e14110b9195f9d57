/*
 * Dispatches AgreementAction.AcceptNewVersion, stamped with mapper.timeProvider.getEpochSeconds(),
 * through the mapper's action dispatcher.
 */
package agreement3

import agreement.AgreementAction

class MapToViewStateAction(
        private val mapper: NewAgreementViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(AgreementAction.AcceptNewVersion(mapper.timeProvider.getEpochSeconds()))
    }
}
