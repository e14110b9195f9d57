/*
 * Holds one of two composable bodies, chosen by the constructor: kind 0 renders a plan item from
 * SolteBexItemProps, and kind 1 renders a stories buttons bar for a
 * CalisthenicsFemaleStoriesViewState. The content field holds either value and invoke casts it
 * back according to kind, while both bodies receive the stored coroutine scope.
 */
package soltebex.ui;

import androidx.compose.runtime.Composer;

import app.createflow.CalisthenicsFemaleStoriesViewState;
import app.createflow.PrimaryButtonContent;
import app.theme.LocaleTheme;
import app.today.soltebex.SolteBexItemProps;
import app.ui.color.AppColors;


import com.jalvivo.obvibex.storiescore.ui.StoriesButtonsBarKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats any non-zero value as the stories
     * case.
     */
    public final int kind;
    public final Object content;
    public final CoroutineScope scope;

    public DialogContent(SolteBexItemProps solteBexItemProps, CoroutineScope coroutineScope, int i) {
        kind = 0;
        this.content = solteBexItemProps;
        this.scope = coroutineScope;
    }

    public DialogContent(CalisthenicsFemaleStoriesViewState calisthenicsFemaleStoriesViewState, CoroutineScope coroutineScope) {
        kind = 1;
        this.content = calisthenicsFemaleStoriesViewState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        switch (i) {
            case 0:
                SolteBexItemProps solteBexItemProps = (SolteBexItemProps) content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                PlanComposables.planItem(solteBexItemProps, scope, composer, changed);
                return Unit.INSTANCE;
            default:
                CalisthenicsFemaleStoriesViewState calisthenicsFemaleStoriesViewState = (CalisthenicsFemaleStoriesViewState) content;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Composes unless the low two bits of the mask equal 2 and the composer reports it
                // may skip. For example, a mask of 2 while skipping jumps to the group end, but a
                // mask of 3 always composes.
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    // The bar's background comes from the theme colors local, and its primary
                    // button content is wrapped in a remembered composable lambda built over the
                    // view state and scope.
                    StoriesButtonsBarKt.ButtonsBar(null, null, null, ((AppColors) composer2.consume(LocaleTheme.colorsLocal)).getButtonsBarBackground(), null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1642319735, true, new PrimaryButtonContent(calisthenicsFemaleStoriesViewState, this.scope), composer2, 0), composer2, 1572864, 47);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
