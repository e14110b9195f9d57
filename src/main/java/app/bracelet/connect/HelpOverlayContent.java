/*
 * Composable content block that draws the search header with a back callback and a help callback.
 * The help callback is a HelpSourceAction kept in the composition's remembered slot. It is rebuilt
 * only when the connection state holder, the onHelp function or the helpShown state changes, so
 * the header receives the same callback object across recompositions otherwise.
 */
package app.bracelet.connect;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.band.search.BandSearchComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class HelpOverlayContent implements Function2 {
    public final Function0 onBack;
    public final State connectionState;
    public final Function1 onHelp;
    public final MutableState helpShown;

    public HelpOverlayContent(Function0 function0, State animatedValue, Function1 function1, MutableState mutableState) {
        this.onBack = function0;
        this.connectionState = animatedValue;
        this.onHelp = function1;
        this.helpShown = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The low two bits of changed equal 2 when the caller reports no input changes; together
        // with a skipping composer, the whole body is skipped.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            State animatedValue = this.connectionState;
            // The non-short-circuit | makes every changed() call run on each pass, so each key is
            // recorded in its slot even when an earlier one already differs.
            boolean inputsChanged = composer.changed(animatedValue) | composer.changed(this.onHelp);
            MutableState mutableState = this.helpShown;
            boolean anyChanged = inputsChanged | composer.changed(mutableState);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new HelpSourceAction(animatedValue, this.onHelp, mutableState);
                composer.updateRememberedValue(remembered);
            }
            BandSearchComposablesKt.showSearchHeader(this.onBack, (Function0) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
