/*
 * Handles a click on a recap section. Each call launches SectionClickEffect with the captured
 * loaded state and the clicked section in the given scope, and returns that Job.
 */
package app.bracelets.dailyrecap

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RecapSectionClickHandler2(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: GardeLiaState.Loaded,
) : (GardeLiaSection) -> Job {
    override fun invoke(section: GardeLiaSection): Job {
        return scope.launch {
            SectionClickEffect(state, section)
        }
    }
}
