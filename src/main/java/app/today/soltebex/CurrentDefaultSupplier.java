/*
 * Supplies a newly created extended loading stub for the Workout item type on every invoke.
 */
package app.today.soltebex;

import kotlin.jvm.functions.Function0;

public final class CurrentDefaultSupplier implements Function0 {
    public CurrentDefaultSupplier() {
    }

    @Override
    public final Object invoke() {
        return new TodayItemState.ExtendedLoadingStub(TodayItemType.Workout.INSTANCE);
    }
}
