/*
 * Turns a continue press into a ProcessEmailForFastLogin event, passing the email, checkbox state
 * and source unchanged and in that order to the dispatcher.
 */
package fastlogin.enteremail

import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import fastlogin.FastLoginEvent

internal class ContinueClickedMapper(private val mapper: FastLoginEnterEmailViewStateMapper) {
    suspend operator fun invoke(
        email: String,
        legalChecked: Boolean,
        source: FastLoginSource
    ) {
        return mapper
            .actionDispatcher
            .dispatch(FastLoginEvent.ProcessEmailForFastLogin(email, legalChecked, source))
    }
}
