/*
 * Holds the arguments of one BandUpdateState.a call so the composer can rerun it: invoke takes the
 * Composer and repeats the call with the stored values, in constructor order, plus two adjusted
 * change masks.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import app.ui.listeners.NorteTixAction;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

public final class ButtonBlock implements Function2 {
    public final NorteTixAction state;
    public final String navigator;
    public final Modifier presenter;
    public final Function1 actionBuilder;
    public final Function1 reducer;
    public final Alignment uiStateMapper;
    public final ContentScale fullscreenStateStore;
    /**
     * Change masks captured from the original call; initialState feeds the first mask passed to
     * BandUpdateState.a and changed1 the second.
     */
    public final int initialState;
    public final int changed1;

    public ButtonBlock(NorteTixAction norteTixAction, String str, Modifier modifier, Function1 function1, Function1 function12, Alignment alignment, ContentScale scale, int i, int i2) {
        this.state = norteTixAction;
        this.navigator = str;
        this.presenter = modifier;
        this.actionBuilder = function1;
        this.reducer = function12;
        this.uiStateMapper = alignment;
        this.fullscreenStateStore = scale;
        this.initialState = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first mask gets bit 0 forced on before updateChangedFlags: initialState 6
        // becomes 7, and 7 stays 7; changed1 goes to updateChangedFlags unmodified.
        BandUpdateState.a(this.state, this.navigator, this.presenter, this.actionBuilder, this.reducer, this.uiStateMapper, this.fullscreenStateStore, composer, RecomposeScopeImplKt.updateChangedFlags(this.initialState | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
