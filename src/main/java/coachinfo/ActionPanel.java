/*
 * Compose callback that, invoked with a Composer and an Integer, renders JaldaLinSection with the
 * header and body lambdas captured at construction and returns Unit.
 */
package coachinfo;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPanel implements Function2 {
    public final Function0 header;
    public final Function0 body;

    /**
     * The int argument is dropped; only the two lambdas are kept.
     */
    public ActionPanel(int i, Function0 function0, Function0 function02) {
        this.header = function0;
        this.body = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CoachProfileComposables.JaldaLinSection(this.header, this.body, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
