/*
 * Holds an empty BoxScope composable lambda for places where content is required.
 */
package app.carousel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object PlaceholderComposables {
	val contentLambda: @Composable BoxScope.() -> Unit = {}
}
