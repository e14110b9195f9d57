package app.gardelia;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes GardeLiaCard with the captured state and modifier.
 */
public final class StateHolderContent implements Function2 {
    public final GardeLiaCardState.Available stateHolder;
    public final Modifier modifier;
    public final int changedFlags;

    public StateHolderContent(GardeLiaCardState.Available stateHolder, Modifier modifier, int changedFlags) {
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // The incoming int is ignored; changedFlags is passed on with its lowest bit forced on,
        // e.g. 4 becomes 5 before RecomposeScopeImplKt.updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        GardeLiaCardKt.GardeLiaCard(stateHolder, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
