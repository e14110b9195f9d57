package app.compose.scope

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** `derivedStateOf(calculation)` under the name its caller uses (written from its caller). */
fun <T> derivedState(calculation: () -> T): State<T> = derivedStateOf(calculation)
