/*
 * A single Function2 class dispatches to one of three composables. Kind 0 shows a String as a text
 * field placeholder, kind 1 shows ScalesConnecting with a Modifier, and any other kind renders the
 * band HR stats panel from a BandDebugHRStatsPanelFragment. payload is cast back to the type that
 * matches kind, so a mismatched pairing fails with ClassCastException inside invoke.
 */
package app.measure;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import app.compose.scope.ComposeStateHelper;
import kotlin.Lazy;
import app.scales.ui.ScalesConnectingKt;
import app.actions2.MockHealthDataViewState;
import redux.UiEffect;
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrstats.BandDebugHRStatsPanelFragment;
import presentation.BandHrStatsPanelKt;
import presentation.BandHrStatsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldSwitch implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The caller chooses both kind and payload and must pair them the way invoke casts them.
     */
    public TextFieldSwitch(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable this lambda renders
        switch (this.kind) {
            case 0:
                String str = (String) this.payload;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextFieldsKt.TextFieldPlaceholder(str, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Modifier modifier = (Modifier) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are ignored; updateChangedFlags(1) forces ScalesConnecting to
                // run.
                ScalesConnectingKt.ScalesConnecting(modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // lazyState is cast to Lazy and getValue is called twice below. An initialised
                // Lazy returns the same BandHrStatsState both times, so effects and viewState come
                // from one object.
                Object lazyState = ((BandDebugHRStatsPanelFragment) this.payload).lazyState;
                Composer composer3 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    // The effects flow is handed to ComposeStateHelper.rememberAnimatedValue. The
                    // State it returns is read below as the current UiEffect.
                    State effectState = ComposeStateHelper.rememberAnimatedValue(((BandHrStatsState) ((Lazy) lazyState).getValue()).effects.asFlow(), null, null, composer3, 48, 2);
                    // The view state is collected from viewState and cast to
                    // MockHealthDataViewState. It is then passed with the effect to the panel
                    // under the fixed flag word 8.
                    BandHrStatsPanelKt.BandHrStatsPanel((MockHealthDataViewState) ComposeStateHelper.collectState(((BandHrStatsState) ((Lazy) lazyState).getValue()).viewState, composer3, 0).getValue(), (UiEffect) effectState.getValue(), composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * A shortcut for kind 1. The int argument is not stored.
     */
    public TextFieldSwitch(Modifier modifier, int i) {
        this.kind = 1;
        this.payload = modifier;
    }
}
