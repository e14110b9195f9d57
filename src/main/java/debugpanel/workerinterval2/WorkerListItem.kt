/*
 * Body of the panel's single lazy list item: it reads the worker types from the state and renders
 * WorkerIntervalScreen with two remembered callbacks, a WorkerLaunchAction that starts a save
 * coroutine and a WorkerSelectAction that starts a remove coroutine.
 */
package debugpanel.workerinterval2

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyItemScope

class WorkerListItem(
    val scope: CoroutineScope,
    val state: WorkerIntervalViewState,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        intParam: Int
    ) {
        // Runs the body unless the group can be skipped
        if ((intParam and 0x11) != 16 || !composer.skipping) {
            val workerTypes = state.workerTypes
            // Remembered callbacks are rebuilt whenever scope or state change
            val launcherChanged = composer.changed(scope) or composer.changed(state)
            // Remembered slots are read back in call order, so the launcher lookup must stay
            // before the onSelect lookup.
            var launcher = composer.rememberedValue()
            // Composer.Empty marks a slot never filled, so the first composition always creates
            // the callback.
            if (launcherChanged || launcher === Composer.Empty) {
                launcher = WorkerLaunchAction(scope, state)
                composer.updateRememberedValue(launcher)
            }
            val onSelectChanged = composer.changed(scope) or composer.changed(state)
            var onSelect = composer.rememberedValue()
            if (onSelectChanged || onSelect === Composer.Empty) {
                onSelect = WorkerSelectAction(scope, state)
                composer.updateRememberedValue(onSelect)
            }
            WorkerIntervalScreen(
                workerTypes,
                launcher as Function3<String, Long, Long, Unit>,
                onSelect as Function1<String, Unit>,
                composer,
                0,
            )
        } else {
            // When skipped, the output this group produced last time is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
