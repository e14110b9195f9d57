/*
 * Submit handler that sends the entered email to the fragment's view model as a
 * RequestPersonalDataByEmail action, then posts an empty fragment result under the
 * request_data_success key.
 */
package requestemail

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import app.personaldata.PersonalDataRequestAction
import com.jalvivo.obvibex.personaldata.screens.requestemail.RequestEmailFragment

class RequestEmailSubmitHandler(
    val fragment: RequestEmailFragment
) : (String) -> Unit {

    override fun invoke(email: String) {
        val viewModel = fragment.lazyViewModel.value
        viewModel.dispatchAction(
            PersonalDataRequestAction.RequestPersonalDataByEmail(email)
        )
        // The result is set right after dispatching, without waiting for any outcome of the
        // request.
        fragment.setFragmentResult("request_data_success", Bundle())
    }
}
