/*
 * Suspend callback that dispatches AgreementAction.NewAgreementScreenViewed through the mapper's
 * dispatcher, carrying no data.
 */
package agreement3

import agreement.AgreementAction

class MapToViewStateOnScreenView(
        private val mapper: NewAgreementViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(AgreementAction.NewAgreementScreenViewed)
    }
}
