/*
 * Turns a string callback into a coroutine on the given scope that runs ThanksCopyCodeSuspend with
 * the view state, promo code, popup result, popup host and source captured at construction.
 */
package app.feedback.ui

import app.course.CourseState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CopyCodeLauncher(
    private val scope: CoroutineScope,
    private val viewState: ThanksForFeedbackViewState,
    private val promoCode: String,
    private val popupResult: CourseState,
    private val popup: PopupHostState,
    private val source: String
) : Function1<String, Unit> {

    /**
     * The string argument is ignored, and each call starts its own coroutine.
     */
    override fun invoke(it: String) {
        scope.launch(block = ThanksCopyCodeSuspend(viewState, promoCode, popupResult, popup, source))
    }
}
