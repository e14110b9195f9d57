/*
 * Compose restart lambda that calls one of two composables again with its captured pair of
 * arguments, chosen by mode. Mode 0 calls ButtonContent with a NavAction and a Modifier; any other
 * value calls GenderScreen with a GenderViewModel and a ShellModel.
 */
package app.ui.components3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import syvimex.GenderScreenKt;
import syvimex.GenderViewModel;

import app.regex.ShellModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAdapter implements Function2 {
    public final Object $model;
    public final Object $modifier;
    public final int mode;

    /**
     * The changed argument is not stored, because invoke passes fixed flag values instead.
     */
    public ComposableLambdaAdapter(Object p0, Object p1, int changed, int mode) {
        this.mode = mode;
        this.$model = p0;
        this.$modifier = p1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                NavAction m = (NavAction) this.$model;
                Modifier mod = (Modifier) this.$modifier;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Passes constant changed flags through updateChangedFlags, not any captured or
                // incoming value.
                ButtonContentKt.ButtonContent(m, mod, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                GenderViewModel gvm = (GenderViewModel) this.$model;
                ShellModel sm = (ShellModel) this.$modifier;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                GenderScreenKt.GenderScreen(gvm, sm, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }
}
