package nortetix.screens.plan;

import androidx.compose.runtime.Composer;

import app.appbar.TopBarKt;

import com.jalvivo.obvibex.onboarding.screens.typicalday.TypicalDayFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nortetix.screens.NorteTixViewState;

import androidx.compose.ui.res.StringResources_androidKt;

import onboarding.typicalday.TypicalDayScreenKt;
import onboarding.typicalday.TypicalDayViewStateFlow;

/**
 * Composable wrapper selected by kind. Kind 0 draws the error top bar from an ErrorState payload,
 * and any other kind draws the typical-day screen from a TypicalDayFragment payload. A payload of
 * the wrong type fails with ClassCastException in invoke, not in the constructor.
 */
public final class TextOrFragmentLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public TextOrFragmentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int k = kind;
        Object p = payload;
        
        switch (k) {
            case 0: {
                NorteTixViewState.ErrorState state = (NorteTixViewState.ErrorState) p;
                Composer composer = (Composer) o1;
                
                if ((((Integer) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String title;
                    // A null nameResId yields a null title, which is replaced by an empty string
                    // below so topBar never receives null.
                    if (state.nameResId == null) {
                        composer.startReplaceGroup(702816625);
                        title = null;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(702816626);
                        title = StringResources_androidKt.stringResource(state.nameResId.intValue(), new Object[0], composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (title == null) {
                        title = "";
                    }
                    TopBarKt.topBar(title, null, null, 0L, null, composer, 0, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            
            default: {
                TypicalDayFragment fragment = (TypicalDayFragment) p;
                Composer composer = (Composer) o1;
                
                if ((((Integer) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The fragment's view model value is read on every invoke and cast to
                    // TypicalDayViewStateFlow.
                    TypicalDayScreenKt.TypicalDayScreen(
                        (TypicalDayViewStateFlow) fragment.viewModel.getValue(),
                        composer,
                        8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
