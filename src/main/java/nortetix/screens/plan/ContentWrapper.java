package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.reduxcore.soltebex.utils.SolteBexCallSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;

import app.render.ContentColors;

import redux.UiEffect;

/**
 * Composable wrapper that calls NorteTixScaffold again with its captured arguments.
 */
public final class ContentWrapper implements Function2 {
    public final NorteTixViewState.LoadedState state;
    public final ContentColors sheetState;
    public final SolteBexCallSource source;
    public final UiEffect callbacks;
    public final int flags;

    public ContentWrapper(NorteTixViewState.LoadedState state, ContentColors sheetState,
                         SolteBexCallSource source, UiEffect callbacks, int flags) {
        this.state = state;
        this.sheetState = sheetState;
        this.source = source;
        this.callbacks = callbacks;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // flags is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags, so the low bit is always set. Flags 0 becomes 1,
        // flags 6 becomes 7, and flags 1 stays 1. The incoming Integer is only null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        NorteTixSectionsKt.NorteTixScaffold(state, sheetState, source, callbacks,
                composer, changed);
        return Unit.INSTANCE;
    }
}
