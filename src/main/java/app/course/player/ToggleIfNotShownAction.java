/*
 * Flips a Boolean isPlaying state, but only while the visibility state holds false.
 */
package app.course.player;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleIfNotShownAction implements Function0 {
    public final MutableState $visible$delegate;
    public final MutableState $isPlaying$delegate;

    public ToggleIfNotShownAction(MutableState visibleDelegate, MutableState isPlayingDelegate) {
        this.$visible$delegate = visibleDelegate;
        this.$isPlaying$delegate = isPlayingDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: with visible false and isPlaying true, isPlaying becomes false; with visible
        // true, nothing changes. Both states must hold non-null Booleans or the unboxing throws.
        if (!((Boolean) this.$visible$delegate.getValue()).booleanValue()) {
            MutableState mutableState = this.$isPlaying$delegate;
            mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        }
        return Unit.INSTANCE;
    }
}
