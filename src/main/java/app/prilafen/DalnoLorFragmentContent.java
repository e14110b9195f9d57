/*
 * Compose body of the fragment's screen, using the standard skip check before it reads any state.
 */
package app.prilafen;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorFragment;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorScreenKt;
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Root content of DalnoLorFragment. It collects the view model's state flow and renders
 * DalnoLorContent with it, passing no coroutine scope.
 */
public final class DalnoLorFragmentContent implements Function2 {
    public final DalnoLorFragment fragment;

    public DalnoLorFragmentContent(DalnoLorFragment dalnoLorFragment) {
        this.fragment = dalnoLorFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Unit unit = null;
        // Low two bits equal to 2 mean no inputs changed, and only then, with the composer also
        // skipping, is the body left out.
        if ((((intValue & 3) != 2) || !composer.getSkipping())) {
            // viewModel is read through getValue on each composition that is not skipped.
            ViewModelStateStore viewModel = (ViewModelStateStore) this.fragment.viewModel.getValue();
            DalnoLorViewState state = (DalnoLorViewState) SnapshotStateKt.collectAsState(viewModel.stateFlow, composer, 0).getValue();
            DalnoLorScreenKt.DalnoLorContent(state, null, composer, 0);
            unit = Unit.INSTANCE;
        }
        // unit stays null only on the skipped path, which must close the group with
        // skipToGroupEnd.
        if (unit == null) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
