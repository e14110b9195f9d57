/*
 * A one-argument function object used in two ways, chosen by kind. With kind 0 it acts as a
 * LazyListScope content builder and adds the daily recap rows from a loaded state, wiring a
 * section click callback into the steps, heart rate and sleep rows. With any other kind it treats
 * its argument as an Int position and launches WelbeLioEffectWorker with it and an effect action
 * in a coroutine scope. The constructor fields are cast to different types per kind.
 */
package app.bracelets.dailyrecap

import androidx.compose.foundation.lazy.LazyListScope
import welbelio.WelbeLioEffectAction
import welbelio.WelbeLioEffectWorker
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GardeLiaLazyListBuilder(
    @JvmField val kind: Int,
    @JvmField val state: Any,
    @JvmField val payload: Any,
) : (Any) -> Unit {
    override fun invoke(argument: Any) {
        when (this.kind) {
            // Rows appear in the order they are added: summary, steps, heart rate, sleep, header,
            // disclaimer. Each section row uses its GardeLiaSection as both key and content type,
            // so its item state follows the section across list updates. The summary, header and
            // disclaimer rows have no key, so the lazy list keys them by index.
            0 -> {
                val listScope = argument as LazyListScope
                val state = this.state as GardeLiaState.Loaded
                val onSectionClick = this.payload as (GardeLiaSection) -> Job
                listScope.item {
                    RecapSummaryItem(state = state)
                }
                listScope.item(
                    contentType = GardeLiaSection.STEPS,
                    key = GardeLiaSection.STEPS,
                ) {
                    RecapStepsItem(state = state, onSectionClick = onSectionClick)
                }
                listScope.item(
                    contentType = GardeLiaSection.HEART_RATE,
                    key = GardeLiaSection.HEART_RATE,
                ) {
                    RecapHeartRateItem(state = state, onSectionClick = onSectionClick)
                }
                listScope.item(
                    contentType = GardeLiaSection.SLEEP,
                    key = GardeLiaSection.SLEEP,
                ) {
                    RecapSleepItem(state = state, onSectionClick = onSectionClick)
                }
                listScope.item(content = RecapComposables.headerLambda)
                listScope.item(content = RecapComposables.disclaimerLambda)
            }

            else -> {
                val scope = this.state as CoroutineScope
                val effectAction = this.payload as WelbeLioEffectAction
                // Here the argument must be an Int; any other value throws ClassCastException.
                val position = argument as Int
                scope.launch {
                    WelbeLioEffectWorker(effectAction, position)
                }
            }
        }
    }
}
