/*
 * Stores the arguments of an ActivityData.a call together with its two change masks, and on invoke
 * repeats that call with the Composer it receives, letting the composer run it again with
 * unchanged inputs.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import app.ui.listeners.NorteTixAction;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

public final class ToolbarBlock implements Function2 {
    public final NorteTixAction state;
    public final Modifier navigator;
    public final Function1 presenter;
    public final Function1 actionBuilder;
    public final Alignment reducer;
    public final ContentScale uiStateMapper;
    public final ComposableLambda fullscreenStateStore;
    public final int initialState;
    public final int changed1;

    /**
     * Fields are assigned in parameter order, which is also the order ActivityData.a receives
     * them; the types alone would not catch swapping presenter and actionBuilder, both Function1.
     */
    public ToolbarBlock(NorteTixAction norteTixAction, Modifier modifier, Function1 function1, Function1 function12, Alignment alignment, ContentScale scale, ComposableLambda composableLambda, int i, int i2) {
        this.state = norteTixAction;
        this.navigator = modifier;
        this.presenter = function1;
        this.actionBuilder = function12;
        this.reducer = alignment;
        this.uiStateMapper = scale;
        this.fullscreenStateStore = composableLambda;
        this.initialState = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // initialState gets bit 0 set before updateChangedFlags, e.g. 2 becomes 3, while changed1
        // is passed through updateChangedFlags as is.
        ActivityData.a(this.state, this.navigator, this.presenter, this.actionBuilder, this.reducer, this.uiStateMapper, this.fullscreenStateStore, composer, RecomposeScopeImplKt.updateChangedFlags(this.initialState | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
