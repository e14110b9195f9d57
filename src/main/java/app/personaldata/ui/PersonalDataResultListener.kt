/*
 * Fragment result callback that ignores the request key and the bundle. It dispatches the
 * request-success action to the fragment's view model.
 */
package app.personaldata.ui

import android.os.Bundle
import app.personaldata.PersonalDataRequestAction as RequestPersonalDataAction
import com.jalvivo.obvibex.personaldata.screens.PersonalDataFragment

class PersonalDataResultListener(
    private val fragment: PersonalDataFragment,
) : ((String, Bundle) -> Unit) {
    override fun invoke(requestKey: String, result: Bundle) {
        // RequestPersonalDataAction is an import alias for PersonalDataRequestAction.
        fragment.lazyViewModel.value.dispatch(
            action = RequestPersonalDataAction.RequestPersonalDataSuccess
        )
    }
}
