/*
 * Compose content lambda with two bodies, set by the constructor that is used. Kind 0 draws
 * DishComposables.Toolbar from a Modifier and a list. Kind 1 draws a stories top app bar for an
 * AiCalorieTrackerStoriesViewState. That bar always has a close action, and has a back action only
 * when the view state's backClicked is non-null. Both click handlers are remembered across
 * recompositions and rebuilt when the scope or view state instance changes.
 */
package app.sleep.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.a11y.InternalA11YConstsKt;
import app.appbar.TopAppBarKt;
import kotlinx.coroutines.CoroutineScope;
import actions.ActionFlow;
import app.util3.ColorPalette;
import app.resources.PainterResources;
import app.state2.ClickModifierFactory;
import veldetec.AiCalorieTrackerStoriesViewState;
import app.stories.StoriesCloseLambda;
import veldetec.StoriesTopBarContent;
import app.theme.LocaleTheme;
import app.trainings.LaunchAction;
import app.ui.color.AppColors;
import app.ui.components3.NavAction;
import async.subscriptions.ComposableLambdas;
import com.jalvivo.workoutme.R;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final Object data;
    public final Object extra;
    public final int kind;

    /**
     * Sets kind 0, with the list in data and the Modifier in extra, which is the arrangement the
     * kind 0 branch casts back.
     */
    public ToolbarContent(int marker, Modifier extra, ArrayList data) {
        this.kind = 0;
        this.data = data;
        this.extra = extra; // Modifier
    }

    /**
     * Sets kind 1, with the view state in data and the scope in extra, the reverse of the argument
     * order.
     */
    public ToolbarContent(CoroutineScope extra, AiCalorieTrackerStoriesViewState data) {
        this.kind = 1;
        this.data = data;   // viewState
        this.extra = extra; // coroutineScope
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                ArrayList list = (ArrayList) this.data;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                DishComposables.Toolbar(RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, list);
                return Unit.INSTANCE;
            }
            default: {
                AiCalorieTrackerStoriesViewState viewState = (AiCalorieTrackerStoriesViewState) this.data;
                CoroutineScope scope = (CoroutineScope) this.extra;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // The whole bar is skipped only when the low two change bits are 2 and the
                // composer allows skipping.
                if ((((changed & 3) != 2) || !composer.getSkipping())) {
                    long l11 = ColorPalette.topBarBackground;
                    ActionFlow backClicked = viewState.backClicked;
                    // The composer returns this marker for a slot that has not been written yet,
                    // so the first composition builds the handlers below.
                    Object empty = Composer.Companion.getEmpty();
                    NavAction.IconAction iconAction;
                    if (backClicked != null) {
                        // The back action lives in its own replace group, and the branch without a
                        // back action opens and closes an empty group with another key. As a
                        // result, the remembered slot exists only while backClicked is set.
                        composer.startReplaceGroup(1566700831);
                        // The non-short-circuit | makes both changedInstance checks run every
                        // time, which keeps the composer's record of each input current.
                        boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(viewState);
                        Object remembered = composer.rememberedValue();
                        // A new LaunchAction is made on first use or when the scope or view state
                        // instance changes; otherwise the stored handler is reused.
                        if (inputsChanged || remembered == empty) {
                            remembered = new LaunchAction(1, viewState, scope);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onBack = (Function0) remembered;
                        ColorPalette backModifier = ClickModifierFactory.clickable("onClick",
                                ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getIconTint(), onBack);
                        iconAction = new NavAction.IconAction(PainterResources.painterResource(R.drawable.ic_back, composer, 0),
                                InternalA11YConstsKt.resolve(R.string.a11y_back, new Object[0], composer), onBack,
                                true, backModifier, null, null);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1567044497);
                        composer.endReplaceGroup();
                        iconAction = null;
                    }
                    // The close handler is remembered outside any conditional group, so its slot
                    // stays in the same place whether or not a back action exists.
                    boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(viewState);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new StoriesCloseLambda(scope, viewState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClose = (Function0) remembered;
                    ColorPalette closeModifier = ClickModifierFactory.clickable("onClick",
                            ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getCloseIconTint(), onClose);
                    // The bar gets a null back action when backClicked is null, the close action
                    // in every case, the top bar background colour, and StoriesTopBarContent
                    // wrapped as a keyed composable lambda for its title.
                    TopAppBarKt.TopAppBarLayout(null, iconAction,
                            new NavAction.IconAction(PainterResources.painterResource(R.drawable.ic_close, composer, 0),
                            InternalA11YConstsKt.resolve(R.string.a11y_close, new Object[0], composer), onClose,
                            true, closeModifier, null, null), null, l11, null,
                            ComposableLambdas.composableLambda(-1743677018, new StoriesTopBarContent(viewState), composer),
                            composer, 1598016, 41);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
