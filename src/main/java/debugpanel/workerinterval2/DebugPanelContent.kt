package debugpanel.workerinterval2

import async.subscriptions.j_2
import ng2.m0_2

class DebugPanelContent(
    val scope: m0_2,
    val state: WorkerIntervalViewState,
) : Function1<z1.m0_2, Unit> {

    override fun invoke(lazyListScope: z1.m0_2) {
        // The list content comes entirely from WorkerListItem, sharing this scope and state.
        z1.m0_2.b(
            lazyListScope,
            null,
            null,
            j_2(906064169, true, WorkerListItem(scope, state)),
            3,
        )
    }
}
