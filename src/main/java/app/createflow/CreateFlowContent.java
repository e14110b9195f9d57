/*
 * Composable body that builds the create-flow top app bar: an optional back icon when the view
 * state has a backClicked flow, a close icon in every case, and a title lambda built from
 * TopBarTitle. Click handlers are remembered and rebuilt only when the scope or view state
 * instance changes. Back clicks run CreateFlowTask kind 0 and close clicks run CloseActionTask,
 * and both launch effects in the scope. Each icon also gets a ClickModifierFactory value built
 * from the theme's back or close color value and its handler.
 */
package app.createflow;

import actions.ActionFlow;

import androidx.compose.runtime.Composer;

import app.appbar.TopAppBarKt;

import app.state2.ClickModifierFactory;

import app.ui.color.AppColors;

import com.jalvivo.workoutme.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.components3.NavAction;

import kotlinx.coroutines.CoroutineScope;


import app.util3.ColorPalette;


import app.theme.LocaleTheme;

public final class CreateFlowContent implements Function2 {

    public final CalisthenicsFemaleStoriesViewState state;
    public final CoroutineScope scope;

    public CreateFlowContent(CalisthenicsFemaleStoriesViewState calisthenicsFemaleStoriesViewState, CoroutineScope coroutineScope) {
        this.state = calisthenicsFemaleStoriesViewState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavAction.IconAction iconAction;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Compose skip check: when the two low change bits equal 2 (nothing changed) and the
        // composer may skip, the whole bar is skipped. For example, flags 2 while skipping go to
        // skipToGroupEnd, and flags 0 or 3 recompose.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            long j = ColorPalette.DEFAULT_COLOR;
            final CalisthenicsFemaleStoriesViewState calisthenicsFemaleStoriesViewState = this.state;
            ActionFlow actionFlow = calisthenicsFemaleStoriesViewState.backClicked;
            final CoroutineScope coroutineScope = this.scope;
            // the back action is only shown when the state provides one
            if (actionFlow != null) {
                composer.startReplaceGroup(1302726070);
                // Bitwise | rather than || makes both changedInstance calls run, since each
                // records its argument in the slot table and short-circuiting would leave the
                // later slot reads misaligned.
                boolean changedInstance = composer.changedInstance(coroutineScope) | composer.changedInstance(calisthenicsFemaleStoriesViewState);
                Object rememberedValue = composer.rememberedValue();
                // CreateFlowTask kind 0 is rebuilt only when changedInstance is true or
                // rememberedValue equals Composer.Companion.getEmpty(). Otherwise the stored object is reused, so
                // the click lambda keeps its identity.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new CreateFlowTask(0, calisthenicsFemaleStoriesViewState, coroutineScope);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                ColorPalette create = ClickModifierFactory.create("onClick", ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getBackValue(), function0);
                iconAction = new NavAction.IconAction(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.a11y_back, new Object[0], composer, 0), function0, true, create, null, null);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key gives this branch a slot shape distinct from the
                // back branch, so switching between them does not reuse the back icon's remembered
                // slots.
                composer.startReplaceGroup(1303069736);
                composer.endReplaceGroup();
                iconAction = null;
            }
            // Same remember pattern as the back action, so the close handler keeps its identity
            // across recompositions whose scope and state are unchanged.
            boolean changedInstance2 = composer.changedInstance(coroutineScope) | composer.changedInstance(calisthenicsFemaleStoriesViewState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new CloseActionTask(calisthenicsFemaleStoriesViewState, coroutineScope);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            ColorPalette create2 = ClickModifierFactory.create("onClick", ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getCloseValue(), function02);
            NavAction.IconAction iconAction2 = new NavAction.IconAction(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.a11y_close, new Object[0], composer, 0), function02, true, create2, null, null);
            // The title lambda is remembered under a fixed key, so the TopBarTitle wrapper stays
            // stable across recompositions; the trailing ints are Compose change and default flags
            // for TopAppBar.
            TopAppBarKt.TopAppBar(null, iconAction, iconAction2, null, j, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1459137519, true, new TopBarTitle(calisthenicsFemaleStoriesViewState), composer, 0), composer, 1598016, 41);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
