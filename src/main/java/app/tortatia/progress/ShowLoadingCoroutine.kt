package app.tortatia.progress

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// When loading ends while the skeleton is shown, keep it visible a little longer before switching.
internal suspend fun MutableState<Boolean>.ShowLoadingCoroutine(data: TortaTiaProgressViewState) {
    val newValue = data is TortaTiaProgressViewState.Loading
    // Only leaving Loading while the skeleton shows triggers the 500 ms hold; entering Loading
    // applies at once.
    if (value && !newValue) {
        value = true
        delay(500L)
    }
    value = newValue
}
