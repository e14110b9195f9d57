/*
 * Packs two unrelated two-argument callbacks behind one function type, choosing the behaviour by
 * the mode fixed at construction and casting the stored content and both arguments on every call.
 */
package healthconnect.banner

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.updateChangedFlags
import bracelet.MyBandScreens

// Mode 0 forwards ON_RESUME lifecycle events to a callback, mode 1 renders content with the given modifier.
class BannerLambda private constructor(private val content: Any?, private val mode: Int) : (Any?, Any?) -> Unit {

    constructor(onResume: () -> Unit): this(onResume, 0)
    /**
     * The int argument is discarded; only the modifier is stored, and mode is set to 1.
     */
    constructor(modifier: Modifier, int: Int): this(modifier as Any, 1)

    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            // Each call builds a fresh inner lambda and casts both arguments, so passing values
            // meant for the other mode throws ClassCastException.
            0 -> onResumeCallback()(first as LifecycleOwner, second as Lifecycle.Event)
            else -> modifierCallback()(first as Composer, second as Int)
        }
    }

    private fun onResumeCallback(): (LifecycleOwner, Lifecycle.Event) -> Unit {
        return { _: LifecycleOwner, event: Lifecycle.Event ->
            with(event) {
                if (this == Lifecycle.Event.ON_RESUME) {
                    ((content as () -> Unit)).invoke()
                }
            }
        }
    }

    private fun modifierCallback(): (Composer, Int) -> Unit {
        // The incoming changed flags are ignored; progressBar always receives updateChangedFlags(1).
        return { composer: Composer, _: Int ->
            MyBandScreens.progressBar(modifier = content as Modifier, composer = composer, changed = updateChangedFlags(1)
            )
        }
    }

}
