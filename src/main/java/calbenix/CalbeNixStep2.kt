/*
 * Dispatches the event that the withdraw-consent screen for prosthetics was viewed, using the
 * dispatcher held by the shared mapper.
 */
package calbenix

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class CalbeNixStep2(private val mapper: CalbeNixMapper) {

    suspend operator fun invoke() {
        mapper.apply {
            actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(ConsentType.PROSTHETICS))
        }
    }
}
