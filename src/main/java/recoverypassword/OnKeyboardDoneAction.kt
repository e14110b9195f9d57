package recoverypassword

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnKeyboardDoneAction(
    private val focusManager: h4.s3_2?,
    private val loadingState: p3.q_2,
    private val scope: CoroutineScope,
    private val isNextEnabled: x2.r4_2<Boolean>,
    private val content: RecoveryPasswordScreenState.Content,
    private val emailState: x2.v1_2<String>
) : (h2.v2_2) -> Unit {

    /**
     * A keyboard done press does nothing while isNextEnabled is false.
     */
    override fun invoke(p1: h2.v2_2) {
        if (isNextEnabled.value) {
            focusManager?.b()
            loadingState.x(false)
            // Launched in the supplied scope, so it stops if that scope is cancelled.
            scope.launch { EmailInputEffect(content, emailState) }
        }
    }
}
