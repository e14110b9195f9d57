/*
 * Reads the owner's current index on every call, so callers get the latest value rather than one
 * captured when this was created.
 */
package app.phase;

import app.sync.ScreenContent;

import kotlin.jvm.functions.Function0;

public final class CurrentIndexGetter implements Function0 {
    public final ScreenContent owner;

    public CurrentIndexGetter(ScreenContent owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((Number) this.owner.currentIndex.getValue()).intValue();
    }
}
