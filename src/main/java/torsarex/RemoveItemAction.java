/*
 * Closure that, when run, calls remove on the captured SleepPanelState's stages with the captured
 * StageItem and returns Unit; matching follows the equality that the stages collection uses.
 */
package torsarex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Removes the captured stage item from the panel's stages. */
public final class RemoveItemAction implements Function0 {
    public final SleepPanelState state;
    public final SleepPanelState.StageItem item;

    public RemoveItemAction(SleepPanelState state, SleepPanelState.StageItem item) {
        this.state = state;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.state.stages.remove(this.item);
        return Unit.INSTANCE;
    }
}
