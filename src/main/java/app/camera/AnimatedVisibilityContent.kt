/*
 * Wraps the scan-result panel as animated-visibility content. It passes the panel state and the
 * retry and item callbacks straight to FastingOnboardingContent. The dismiss callback is replaced
 * by a DismissLambda built from onDismiss and the shared photo path.
 */
package app.camera

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import bralero.FastingOnboardingContent
import scanresult.ScanResultUiState

fun scanResultPanelContent(
	panelState: ScanResultUiState,
	onDismiss: () -> Unit,
	photoPath: MutableState<String?>,
	onRetry: () -> Unit,
	onItemChange: (Int) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
	val onDismissClick: () -> Unit = remember(onDismiss, photoPath) {
		// Remembered with onDismiss and photoPath as keys, so the same callback instance survives
		// recompositions until either of them changes.
		DismissLambda(0, onDismiss, photoPath)
	}
	FastingOnboardingContent(
		state = panelState,
		onDismiss = onDismissClick,
		onRetry = onRetry,
		onItemChange = onItemChange,
	)
}
