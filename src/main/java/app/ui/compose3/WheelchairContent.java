/*
 * Renders the wheelchair activity screen with the view model held by the fragment, unless the
 * composer can skip. The view model is read through the fragment's lazy viewModel on every
 * composition, and the render call receives a fixed flag value of 8.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.onboarding.screens.preferedactivity.wheelchair.WheelchairActivityFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WheelchairContent implements Function2<Composer, Integer, Unit> {
    public final WheelchairActivityFragment fragment;

    public WheelchairContent(WheelchairActivityFragment wheelchairActivityFragment) {
        this.fragment = wheelchairActivityFragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        int intValue = num.intValue();
        // Rendering runs unless the low two bits of num are 2 and the composer is skipping. In
        // that case the earlier output is kept.
        if ((((intValue & 3) != 2) || !composer2.getSkipping())) {
            WheelchairActivityScreenKt.renderWheelchairScreen((WheelchairViewModel) this.fragment.viewModel.getValue(), composer2, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
