package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Runs [onChange] each time [value] changes after the first composition (written from its caller, the period
 * tracker's cycle input page, whose pickers send their values when the user moves them). The first value runs nothing.
 */
@Composable
fun <T> OnValueChangeEffect(value: T, onChange: () -> Unit) {
    val lastValue = remember { arrayOf<Any?>(value) }
    val currentOnChange = rememberUpdatedState(onChange)
    LaunchedEffect(value) {
        if (lastValue[0] != value) {
            lastValue[0] = value
            currentOnChange.value()
        }
    }
}

/** [OnValueChangeEffect] over several values: [onChange] runs once when any of them changes. */
@Composable
fun OnValuesChangeEffect(vararg values: Any?, onChange: () -> Unit) =
    OnValueChangeEffect(values.toList(), onChange)
