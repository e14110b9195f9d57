/*
 * Keeps one composable lambda that draws the go-back icon content by invoking it with the current
 * composer.
 */
package app.fasting.plans

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

internal object FastingPlansComposables {
  val plansContent: @Composable AnimatedContentScope.() -> Unit = { GoBackIconContent().invoke(currentComposer, 0) }
}
