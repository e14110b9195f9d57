/*
 * Pairs a notice with the suspend action its card runs on tap.
 */
package app.dalbefen

import actions.ActionFlow
import com.jalvivo.obvibex.trainings.screens.preview.notice.DalbeFenCardType

data class DalbeFenCardProps(
    val notice: DalbeFenCardType,
    val clicked: ActionFlow<suspend () -> Unit>
)
