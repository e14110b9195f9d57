/*
 * Collector that forwards a value downstream only when it is a PickedEffect; every other value,
 * including null, is dropped.
 */
package dalnolor.cyclesettings

import kotlinx.coroutines.flow.FlowCollector
import periodsave.QuameVexSaveUiEffect as PickedEffect

internal class UiEffectFlowCollector<T>(private val downstream: FlowCollector<T?>) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST") override suspend fun emit(it: Any?) {
        if (it is PickedEffect) downstream.emit(it as T?)
    }
}
