/*
 * Only for the sign-up key, launches the header login action on the loaded state in the given
 * scope. Other keys do nothing.
 */
package app.profile.myprofile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SignUpKeyListener constructor(
    private val scope: CoroutineScope,
    private val state: ProfileState.Loaded,
) : (String) -> Unit {

    override fun invoke(key: String) {
        if (key == "SIGN_UP_KEY") {
            scope.launch { HeaderSectionLoginAction(state).invoke(this) }
        }
    }
}
