/*
 * Dispatches a LoginWithPasswordClicked event carrying only the source, through the dispatcher
 * held by the shared view state mapper.
 */
package fastlogin.enteremail

import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import fastlogin.FastLoginEvent

internal class LoginWithPasswordClickedMapper(private val mapper: FastLoginEnterEmailViewStateMapper) {
    suspend operator fun invoke(
        source: FastLoginSource
    ) {
        return mapper
            .actionDispatcher
            .dispatch(FastLoginEvent.LoginWithPasswordClicked(source))
    }
}
