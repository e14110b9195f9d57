/*
 * Reports that the email screen was shown by dispatching an EnterEmailScreenViewed event tagged
 * with its source through the shared dispatcher.
 */
package fastlogin.enteremail

import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import fastlogin.FastLoginEvent

internal class ScreenViewedMapper(private val mapper: FastLoginEnterEmailViewStateMapper) {
    suspend operator fun invoke(
        source: FastLoginSource
    ) {
        return mapper
            .actionDispatcher
            .dispatch(FastLoginEvent.EnterEmailScreenViewed(source))
    }
}
