package soltebex

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Runs the error callback only once, guarded by the flag.
suspend fun CoroutineScope.solteBexBannerJob(flag: MutableState<Boolean>, owner: SolteBexViewState) {
	// The flag is set before the cast, so a failed cast still blocks any retry.
	if (!flag.value) {
		flag.value = true
		(owner as SolteBexViewState.ErrorState).errorReceived.action()
	}
}
