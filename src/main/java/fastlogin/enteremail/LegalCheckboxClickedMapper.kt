/*
 * Forwards the new checkbox state as a LegalCheckboxClicked event; unlike the other mappers, it
 * carries no source.
 */
package fastlogin.enteremail

import fastlogin.FastLoginEvent

internal class LegalCheckboxClickedMapper(private val mapper: FastLoginEnterEmailViewStateMapper) {
    suspend operator fun invoke(
        legalChecked: Boolean
    ) {
        return mapper
            .actionDispatcher
            .dispatch(FastLoginEvent.LegalCheckboxClicked(legalChecked))
    }
}
