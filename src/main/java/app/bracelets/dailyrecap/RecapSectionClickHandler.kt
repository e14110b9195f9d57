/*
 * Turns a section tap into a coroutine: each call launches SectionSelectedEffect for the given
 * section in the supplied scope and returns without waiting for it.
 */
package app.bracelets.dailyrecap

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecapSectionClickHandler(
    private val scope: CoroutineScope,
    private val state: GardeLiaState.Loaded,
) : (GardeLiaSection) -> Unit {
    override fun invoke(section: GardeLiaSection) {
        scope.launch(block = SectionSelectedEffect(state, section))
    }
}
