/*
 * Dispatches a BackClicked event through the shared dispatcher; invoke takes the email before the
 * source, but the event receives them reversed.
 */
package fastlogin.enteremail

import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import fastlogin.FastLoginEvent

internal class BackClickedMapper(private val mapper: FastLoginEnterEmailViewStateMapper) {
    suspend operator fun invoke(
        email: String,
        source: FastLoginSource
    ) {
        return mapper
            .actionDispatcher
            .dispatch(FastLoginEvent.BackClicked(source, email))
    }
}
