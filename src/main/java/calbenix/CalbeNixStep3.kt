/*
 * Dispatches a withdraw-consent click for the prosthetics consent type through the action
 * dispatcher held by the shared mapper.
 */
package calbenix

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class CalbeNixStep3(private val mapper: CalbeNixMapper) {

    suspend operator fun invoke() {
        mapper.apply {
            actionDispatcher.dispatch(ConsentAction.WithdrawConsentClicked(ConsentType.PROSTHETICS))
        }
    }
}
