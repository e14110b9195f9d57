/*
 * Holds one ComposableLambdaImpl wrapping UnlockPlanImageContent, built once when the object first
 * initializes.
 */
package soltebex

import androidx.compose.runtime.internal.ComposableLambdaImpl

object SolteBexConstants {
	val cachedContent = ComposableLambdaImpl(29983529, false, UnlockPlanImageKt.UnlockPlanImageContent)
}
