package ui.chat.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * A small utility to run a suspending [onFirstTrue] only **once** when [condition] becomes true
 *
 * @param key Any extra key that should trigger new runs (to re-run once after a key change)
 */
@Composable
fun LaunchOnceWhen(condition: Boolean, key: Any? = Unit, onFirstTrue: suspend () -> Unit) {
    // The flag is reset when key changes, allowing one more run.
    val hasFiredState = remember(key) { mutableStateOf(false) }

    LaunchedEffect(condition, key) {
        if (condition && !hasFiredState.value) {
            // The flag is set before onFirstTrue, so a cancelled run is not repeated.
            hasFiredState.value = true
            onFirstTrue()
        }
    }
}
