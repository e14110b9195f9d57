/*
 * Holds the stories dialog's texts, icon and color scheme plus ActionFlow handlers for the primary
 * button, negative button and outside taps; only the icon has a default.
 */
package welvonor

import actions.ActionFlow
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import com.jalvivo.workoutme.R

data class WelvoNorStoriesDialogViewState(
    val title: String,
    val message: String,
    val primaryButtonText: String,
    val negativeButtonText: String,
    val iconResId: Int = R.drawable.ic_insights,
    val colorScheme: ColorScheme,
    val primaryButtonClick: ActionFlow<suspend () -> Unit>,
    val negativeButtonClick: ActionFlow<suspend () -> Unit>,
    val outsideDialogClick: ActionFlow<suspend () -> Unit>
)
