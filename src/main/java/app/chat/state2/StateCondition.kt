/*
 * Function1 chosen by kind. Kind 0 is true for a Loaded user who passed onboarding and has no
 * mobility limitation. This is the opposite mobility check from IsReadyCondition, so for a loaded,
 * onboarded user exactly one of the two is true. Other kinds return CodeBlockKt.b applied to a
 * TextLayoutResult.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import androidx.compose.ui.text.TextLayoutResult
import io.intercom.android.sdk.survey.block.CodeBlockKt
import profilesync.LoadState
import user.hasMobilityLimitation

class StateCondition(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val globalState = p1 as GlobalState
            val loadState = globalState.userState.userPropertiesState
            val user = (loadState as? LoadState.Loaded)?.user

            user != null && user.isOnboardingPassed && !user.hasMobilityLimitation()
        }
        else -> CodeBlockKt.b(p1 as TextLayoutResult)
    }
}
