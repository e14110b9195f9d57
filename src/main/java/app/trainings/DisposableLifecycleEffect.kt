/*
 * Registers a TrainingsLifecycleObserver, built from the given coroutine scope and two boolean
 * states, on the owner's lifecycle when the Compose disposable effect runs, and returns a
 * LifecycleObserverDisposable holding that owner and observer.
 */
package app.trainings

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function1

class DisposableLifecycleEffect(private val lifecycleOwner: LifecycleOwner, private val coroutineScope: CoroutineScope, private val boolState: MutableState<Boolean>, private val pendingState: MutableState<Boolean>) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // A new observer is created on every invocation, so each run of the effect registers its
        // own instance.
        val observer = TrainingsLifecycleObserver(coroutineScope, boolState, pendingState)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
