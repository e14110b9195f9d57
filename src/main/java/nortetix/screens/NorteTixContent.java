/*
 * Root Compose content for the NorteTix fragment. On each composition that is not skipped, it
 * remembers a scroll position and lets the fragment's ScrollToTop act on it. It then reads the
 * view model's viewState and uiEffects as Compose state and passes both, together with the
 * navigation call source, to ProgramScreen.
 */
package nortetix.screens;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import app.compose.scope.ComposeStateHelper;
import app.render.ScrollModifiers;
import app.render.ScrollPosition;

import com.jalvivo.obvibex.nortetix.screens.NorteTixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class NorteTixContent implements Function2 {
    public final NorteTixFragment fragment;

    public NorteTixContent(NorteTixFragment norteTixFragment) {
        this.fragment = norteTixFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        NorteTixFragment norteTixFragment = this.fragment;
        ViewModelLazy viewModelLazy = norteTixFragment.viewModel;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skips the body when recomposition is not needed
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // The one ScrollPosition object goes to both ScrollToTop and ProgramScreen, so both
            // act on the same scroll state.
            ScrollPosition scaffoldState = ScrollModifiers.rememberScrollPosition(0, composer, 1);
            norteTixFragment.ScrollToTop(scaffoldState, composer, 0);
            NorteTixViewState value = (NorteTixViewState) SnapshotStateKt.collectAsState(((NorteTixViewModel) viewModelLazy.getValue()).viewState, composer, 0).getValue();
            // uiEffects are collected through ComposeStateHelper rather than collectAsState, and
            // the resulting MutableState is what ProgramScreen receives as its column state.
            MutableState baselineLazyColumnState = ComposeStateHelper.collectStateWithOptions(((NorteTixViewModel) viewModelLazy.getValue()).uiEffects.observe(), null, null, composer, 48, 2);
            NorteTixScreenKt.ProgramScreen(value, ((NorteTixFragmentArgs) norteTixFragment.navArgs.getValue()).callSource, baselineLazyColumnState, scaffoldState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
