/*
 * Function2 that takes a Composer and an Integer. It calls
 * DietConsentViewModelProvider.EventContent again with the captured event, owner, action and
 * stored flags, then returns Unit.
 */
package ui.lifecycle2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventContentWrapper implements Function2 {
    public final Lifecycle.Event event;
    public final LifecycleOwner owner;
    public final Function0 action;
    public final int changedFlags;

    /**
     * changedFlags is kept from construction and is the only source of the flags passed on; the
     * Integer received by invoke does not affect them.
     */
    public EventContentWrapper(Lifecycle.Event event, LifecycleOwner owner, Function0 action, int changedFlags) {
        this.event = event;
        this.owner = owner;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only dereferenced, so a null throws NullPointerException, and
        // its value plays no further part.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set. For example, stored flags of 6 give 6 | 1 = 7 before RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DietConsentViewModelProvider.EventContent(this.event, this.owner, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
