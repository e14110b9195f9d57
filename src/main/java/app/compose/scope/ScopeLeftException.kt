/*
 * Cancellation exception with a fixed message about rememberCoroutineScope leaving composition.
 */
package app.compose.scope

import androidx.compose.runtime.internal.PlatformOptimizedCancellationException

public class ScopeLeftException : PlatformOptimizedCancellationException("rememberCoroutineScope left the composition")
