/*
 * Effect callback whose behaviour is chosen by mode. Mode 0 pins the target PinnableContainer and
 * returns the pin handle wrapped in a ReleaseOnDisposeHandle. Any other mode wraps the incoming
 * editing error in QuameVexErrorWrapper, stores it into the target state and returns Unit.
 */
package stress2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.PinnableContainer
import app.mivoria.QuameVexErrorWrapper
import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError

class DisposableOrErrorHandler(
    val mode: Int,
    val target: Any?
) : (Any) -> Any {

    override fun invoke(effect: Any): Any {
        when (mode) {
            0 -> {
                // A null target gives a null handle, and that null handle is still wrapped and
                // returned.
                val disposable = target as PinnableContainer?
                val handle = disposable?.pin()
                return ReleaseOnDisposeHandle(handle)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<QuameVexErrorWrapper>
                // effect must be a QuameVexEditingError here, or the cast throws.
                val error = effect as QuameVexEditingError
                state.value = QuameVexErrorWrapper(error)
                return Unit
            }
        }
    }
}
