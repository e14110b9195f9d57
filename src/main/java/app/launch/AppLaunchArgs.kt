/*
 * Launch parameters: graph to start, optional deep link, back-stack popping target and
 * inclusivity, and extra arguments.
 */
package app.launch

import androidx.annotation.IdRes
import com.jalvivo.workoutme.R

internal data class AppLaunchArgs(
    @IdRes val graphId: Int,
    val destinationDeepLink: String? = null,
    @IdRes val popUpToId: Int? = R.id.onboarding_graph,
    val inclusive: Boolean = true,
    val args: Map<String, Any?> = emptyMap(),
)
