/*
 * Composable top bar for the stories screen. It remembers a back action, but only when the view
 * state exposes a back click flow, and it always remembers a close action; each one launches its
 * effect in the given scope. Both go to TopAppBarLayout with a Lavender background and a title
 * lambda. Each action lives in a composer slot and is rebuilt only when the scope or view state
 * instance changes.
 */
package app.consent.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.appbar.TopAppBarKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import actions.ActionFlow;
import app.ui.components3.NavAction;
import app.util3.ColorPalette;
import kotlin.jvm.functions.Function3;

import com.jalvivo.workoutme.R;

import kotlinx.coroutines.CoroutineScope;

public final class ConsentTopBarContent implements Function2 {
    public final CoroutineScope scope;
    public final ChildhoodTraumaStoriesViewState viewModel;

    public ConsentTopBarContent(ChildhoodTraumaStoriesViewState childhoodTraumaStoriesViewModel, CoroutineScope coroutineScope) {
        this.viewModel = childhoodTraumaStoriesViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (((flags & 3) != 2 || !composer.getSkipping())) {
            long Lavender = ColorPalette.Lavender;
            ChildhoodTraumaStoriesViewState viewModel = this.viewModel;
            // A null flow means no back button, and the bar gets a null back icon.
            ActionFlow backClicked = viewModel.getBackClicked();
            CoroutineScope scope = this.scope;
            // The composer's empty marker tells a slot that has never been filled apart from one
            // holding a value.
            Object empty = Composer.Companion.getEmpty();
            NavAction.IconAction backIcon;
            if (backClicked != null) {
                // Each branch opens its own replace group with a distinct key. When the flow
                // switches between null and non-null, the composer therefore treats the other
                // branch as new content instead of reusing its slots.
                composer.startReplaceGroup(10612910);
                // The non-short-circuit | makes both changedInstance calls run every time, so the
                // same number of slots is read on every composition.
                boolean changed = composer.changedInstance(scope) | composer.changedInstance(viewModel);
                Object backAction = composer.rememberedValue();
                // Recreate the remembered click action when its inputs change
                if (changed || backAction == empty) {
                    backAction = new ConsentBackAction(viewModel, scope);
                    composer.updateRememberedValue(backAction);
                }
                Function0 onBack = (Function0) backAction;
                backIcon = NavAction.NavActions.backAction(onBack, composer, 0);
                composer.endReplaceGroup();
            } else {
                // This empty group keeps the group structure parallel with the back branch.
                composer.startReplaceGroup(11111297);
                composer.endReplaceGroup();
                backIcon = null;
            }
            // The close action is remembered after the back branch's group on every composition,
            // so its slot keeps the same position whichever branch ran.
            boolean changed = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Object closeAction = composer.rememberedValue();
            if (changed || closeAction == empty) {
                closeAction = new ConsentCloseAction(viewModel, scope);
                composer.updateRememberedValue(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            // The title is a trailing composable lambda that ignores its box and flags arguments
            // and draws TopAppBarTitleLambda for the view state with flags 0.
            TopAppBarKt.TopAppBarLayout(null, backIcon,
                    NavAction.NavActions.closeAction(onClose, composer, 0), null, Lavender, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1697632554, true, (Function3<Object, Composer, Integer, Unit>) (box, c, f) -> { new TopAppBarTitleLambda(viewModel).invoke(c, 0); return Unit.INSTANCE; }, composer, 0), composer, 1598016, 41);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
