/*
 * A Function2 that renders the wheelchair activity screen for the captured view model. The render
 * call gets flags from updateChangedFlags(9), while the incoming integer is only unboxed. It
 * returns Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContent implements Function2<Composer, Integer, Unit> {
    public final WheelchairViewModel viewModel;

    public ActivityContent(WheelchairViewModel wheelchairViewModel, int i) {
        this.viewModel = wheelchairViewModel;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        WheelchairActivityScreenKt.renderWheelchairScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
