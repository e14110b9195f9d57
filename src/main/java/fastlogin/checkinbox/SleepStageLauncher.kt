/*
 * Packs two closures into one callable. Each public constructor fixes a type code and the argument
 * types, and invoke casts the stored arguments back by that code. Type 0 launches a
 * SecondActionSuspendBlock in the scope. Type 1 appends a sleep stage and launches a panel sync.
 */
package fastlogin.checkinbox

import com.jalvivo.obvibex.domainuser.models.FastLoginSource
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import torsarex.SleepPanelState
import torsarex.SyncSleepPanel
import app.render.ContentColors

class SleepStageLauncher private constructor(
    private val type: Int,
    private val modifier: CoroutineScope,
    private val stage: Any,
    private val addStages: Any,
) : () -> Any? {

    constructor(
        modifier: CoroutineScope,
        stage: FastLoginCheckInboxViewState,
        addStages: FastLoginSource,
    ) : this(0, modifier, stage, addStages)

    constructor(
        stage: SleepPanelState,
        modifier: CoroutineScope,
        addStages: ContentColors,
    ) : this(1, modifier, stage, addStages)

    // Generated for Kotlin lambda closure
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val viewState = stage as FastLoginCheckInboxViewState
                addStages as FastLoginSource
                modifier.launch(block = SecondActionSuspendBlock(viewState, addStages))
                Unit
            }

            else                  -> {
                val state = stage as SleepPanelState
                addStages as ContentColors
                // The new stage starts at the last stage's start time and lasts one hour, so a
                // start of 22:00 gives 22:00 to 23:00. If stages is empty, last() throws.
                val startDate = state.stages.last().startTime.value
                val endDate = startDate.plusHours(1L)
                state.stages.add(SleepPanelState.StageItem(startDate, endDate, StageTypes.STAGE_TYPE_SLEEPING))
                // The stage is added before the launch, so the sync coroutine starts with the new
                // stage already in the list.
                modifier.launch(block = SyncSleepPanel(colors = addStages))
                Unit
            }
        }
    }
}
