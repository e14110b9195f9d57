/*
 * Function2 that, given a Composer and an Integer, calls DietConsentViewModelProvider.StateContent
 * with the owner, CuisineTypeUiState and content captured at construction, then returns Unit.
 */
package ui.lifecycle2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateContentWrapper implements Function2 {
    public final LifecycleOwner owner;

    public final CuisineTypeUiState state;

    public final Function1 content;

    public final int changedFlags;

    public StateContentWrapper(LifecycleOwner owner, CuisineTypeUiState state, Function1 content, int changedFlags) {
        this.owner = owner;
        this.state = state;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The received Integer is unboxed and dropped, and a null throws NullPointerException.
        // Only the stored changedFlags influence what is passed on.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is always set. For example, stored flags of 4 give 1 | 4 = 5 before RecomposeScopeImplKt.updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
        DietConsentViewModelProvider.StateContent(this.owner, this.state, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
