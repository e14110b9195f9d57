/*
 * Holds everything the stories screen draws; a null backClicked hides the back icon, and progress
 * counts pages from one.
 */
package app.codelab.stories

import com.jalvivo.obvibex.feature.codelab.exercise.stories.CodelabStoriesPage
import actions.ActionFlow

internal data class CodelabStoriesViewState(
    val totalPages: Int,
    val progress: Int,
    val page: CodelabStoriesPage,
    val aboutText: String = "About",
    val exampleText: String = "Example",
    val primaryButton: CodelabStoriesButtonProps?,
    val backClicked: ActionFlow<suspend () -> Unit>?,
    val closeClicked: ActionFlow<suspend () -> Unit>,
)
