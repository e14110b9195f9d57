/*
 * Turns flows into Compose state: each extension seeds a MutableState and launches a collector in
 * the given scope that writes every emitted value into it.
 */
package app.chat.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T> Flow<T>.asState(coroutineScope: CoroutineScope, initial: T): MutableState<T> {
    val holder = mutableStateOf(initial, structuralEqualityPolicy())
    onEach { value -> holder.value = value }.launchIn(coroutineScope)
    return holder
}

fun <T> StateFlow<T>.asState(coroutineScope: CoroutineScope): MutableState<T> {
    // Seeded from the StateFlow's current value, so no initial argument is needed.
    val holder = mutableStateOf(value, structuralEqualityPolicy())
    onEach { value -> holder.value = value }.launchIn(coroutineScope)
    return holder
}
