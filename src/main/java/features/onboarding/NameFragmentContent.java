/*
 * Compose content lambda for the onboarding name fragment. It reads the fragment's lazily created
 * NameViewModel, collects its viewState flow as state and renders NameScreen with the current
 * value, or skips when Compose allows.
 */
package features.onboarding;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.onboarding.screens.name.NameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nameScreen.NameScreenKt;
import nameScreen.NameViewState;

public final class NameFragmentContent implements Function2 {
    public final NameFragment fragment;

    public NameFragmentContent(NameFragment nameFragment) {
        this.fragment = nameFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips the body when recomposition is not needed
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            NameViewModel nameViewModel = (NameViewModel) this.fragment.viewModel.getValue();
            NameScreenKt.NameScreen((NameViewState) SnapshotStateKt.collectAsState(nameViewModel.viewState, composer, 0).getValue(), composer, 0);
        } else {
            // Reached only when the low two bits of the flags equal 2 (for example, flags 6 gives
            // 6 & 3 = 2) and the composer is skipping, so the previously emitted UI is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
