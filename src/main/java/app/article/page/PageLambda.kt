/*
 * A two-argument callback whose kind chooses one of three jobs. Kind 0 launches a
 * PageContentQuestionAction with a question and its text in a coroutine scope. Kind 1 draws the
 * complaint delete confirmation dialog from the fragment's view model state. Any other kind draws
 * NightRestContent for a loaded view state. If target or the arguments do not match the kind, the
 * cast throws.
 */
package app.article.page

import androidx.compose.runtime.Composer
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentProps
import com.jalvivo.obvibex.cbt.screens.article.page.PageContentQuestionAction
import com.jalvivo.obvibex.feedback.screens.deleteconfirmation.ComplaintDeleteConfirmationDialogFragment
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sync.StateCollector
import complaint.ComplaintDeleteConfirmationDialog
import complaint.DeleteConfirmationStore
import night.NightRestContent
import app.onboarding.talrelio.TalreLioViewState

class PageLambda(
    val kind: Int,
    val target: Any,
) : (Any, Any) -> Unit {

    /**
     * Fixes kind at 2, so invoke always takes the NightRestContent path; the changed argument is
     * not used.
     */
    constructor(loaded: TalreLioViewState.Loaded, changed: Int) : this(2, loaded)

    override fun invoke(first: Any, second: Any) {
        when (kind) {
            0 -> {
                val scope = target as CoroutineScope
                val question = first as PageContentProps.Question
                val printedText = second as String
                scope.launch(block = PageContentQuestionAction(question, printedText, null))
            }
            1 -> {
                val fragment = target as ComplaintDeleteConfirmationDialogFragment
                val composer = first as Composer
                val changed = second as Int
                // Renders only when the composer asks for it, otherwise skips the group.
                if (composer.B(changed and 1, (changed and 3) != 2)) {
                    // On each pass that is not skipped, reads the current value of the delete
                    // confirmation store's state and hands it to the dialog together with the
                    // screen source from the fragment's nav args.
                    val store = StateCollector.collectState(
                        (fragment.viewModel as DeleteConfirmationStore).state,
                        composer,
                        0,
                    ).value
                    ComplaintDeleteConfirmationDialog(store, fragment.navArgs.screenSource, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val loaded = target as TalreLioViewState.Loaded
                val composer = first as Composer
                // The changed flags only get a type check; the content always receives updateChangedFlags(1).
                second as Int
                NightRestContent(loaded, composer, updateChangedFlags(1))
            }
        }
    }
}
