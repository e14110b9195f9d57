/*
 * Builds a navigation action that carries only the open-congrats action id.
 */
package app.article.page

import androidx.navigation.ActionOnlyNavDirections as NavigationActionWithId
import com.jalvivo.workoutme.R

fun createOpenCongratsAction(): NavigationActionWithId = NavigationActionWithId(R.id.action_open_congrats)
