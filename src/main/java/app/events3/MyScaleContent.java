/*
 * Composable content for MyScaleFragment: it collects the view model's effects flow and view
 * state, picks which ActionFlow handles going back, and renders MyScalesScreen with them. The back
 * action depends on the fragment's navigation controller: a previous back stack entry means
 * backClicked, otherwise openHomeScreen. When the composer reports nothing changed, the whole body
 * is skipped.
 */
package app.events3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelLazy;
import androidx.compose.runtime.SnapshotStateKt;
import app.compose.scope.ComposeStateHelper;

import com.jalvivo.obvibex.featurescales.screens.myscale.MyScaleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import redux.UiEffect;
import actions.ActionFlow;

public final class MyScaleContent implements Function2 {
    public final MyScaleFragment fragment;

    public MyScaleContent(MyScaleFragment myScaleFragment) {
        this.fragment = myScaleFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        State effectState;
        final MyScaleFragment myScaleFragment = this.fragment;
        ViewModelLazy viewModelLazy = myScaleFragment.viewModel;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skip only when the low two flag bits equal 2 and the composer allows skipping; for
        // example flags 6 have low bits 2 and may skip, while flags 7 have low bits 3 and always
        // run.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            effectState = ComposeStateHelper.collectAsStateWithLifecycle(((EditWeightViewModel) viewModelLazy.getValue()).effects.asFlow(), null, null, composer, 48, 2);
            MyScaleViewState viewState = (MyScaleViewState) SnapshotStateKt.collectAsState(((EditWeightViewModel) viewModelLazy.getValue()).viewState, composer, 0).getValue();
            ActionFlow actionFlow;
            // Back navigation is only possible when there is a previous destination
            if (androidx.navigation.fragment.FragmentKt.findNavController(myScaleFragment).getPreviousBackStackEntry() != null) {
                // Each branch gets its own replace group with a distinct fixed key, so switching
                // branches replaces that group's slots instead of mixing them.
                composer.startReplaceGroup(491317633);
                actionFlow = ((MyScaleViewState) SnapshotStateKt.collectAsState(((EditWeightViewModel) viewModelLazy.getValue()).viewState, composer, 0).getValue()).backClicked;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(491386174);
                actionFlow = ((MyScaleViewState) SnapshotStateKt.collectAsState(((EditWeightViewModel) viewModelLazy.getValue()).viewState, composer, 0).getValue()).openHomeScreen;
                composer.endReplaceGroup();
            }
            MyScaleScreenKt.MyScalesScreen(viewState, (UiEffect) effectState.getValue(), actionFlow, composer, 512);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
