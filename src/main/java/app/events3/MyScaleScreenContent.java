/*
 * Composable body for the scale screen: it renders a scaffold with top bar and content lambdas,
 * then a remove-scale dialog whose visibility comes from isDialogPresented. Tap handling and the
 * three dialog callbacks are kept in the composer's remembered slots and rebuilt only when the
 * instances they are keyed on change. Confirm sets removeRequested and starts a coroutine, dismiss
 * clears isDialogPresented, and the fourth callback launches ScaleNavigationEffect.
 */
package app.events3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState;

import androidx.compose.ui.platform.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import weightchart.ScaleComposables;

import actions.ActionFlow;

public final class MyScaleScreenContent implements Function2 {
    public final MyScaleViewState state;
    public final MutableState isDialogPresented;
    public final CoroutineScope scope;
    public final ActionFlow backClicked;
    public final LazyListState listState;
    public final PopupHostState popupHostState;
    public final ClipboardManager clipboardManager;
    public final MutableState removeRequested;

    public MyScaleScreenContent(MyScaleViewState myScaleViewState, MutableState isDialogPresented, CoroutineScope coroutineScope, ActionFlow backClicked, LazyListState listState, PopupHostState popupHostState, ClipboardManager clipboardManager, MutableState removeRequested) {
        this.state = myScaleViewState;
        this.isDialogPresented = isDialogPresented;
        this.scope = coroutineScope;
        this.backClicked = backClicked;
        this.listState = listState;
        this.popupHostState = popupHostState;
        this.clipboardManager = clipboardManager;
        this.removeRequested = removeRequested;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips when the low two flag bits are 2 and the composer can skip; any other combination
        // runs the body.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            final MyScaleViewState viewModel = this.state;
            boolean viewStateChanged = composer.changedInstance(viewModel);
            Object tapHandler = composer.rememberedValue();
            Object emptyComposerValue = Composer.Companion.getEmpty();
            // rememberedValue reads the next slot in order, so these remember steps must run in
            // the same order on every composition; a new view state instance or an empty slot
            // creates a fresh handler.
            if (viewStateChanged || tapHandler == emptyComposerValue) {
                tapHandler = new PointerTapHandler(viewModel);
                composer.updateRememberedValue(tapHandler);
            }
            Function2 pointerInputEventHandler = (Function2) tapHandler;
            // pointerInput is keyed on the view state, so its handler restarts when a different
            // state instance arrives.
            Modifier modifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(androidx.compose.ui.Modifier.Companion, viewModel, pointerInputEventHandler);
            ProvidableCompositionLocal colorsLocal = LocaleTheme.colorsLocal;
            // Both colours come from colorsLocal; the call below passes backgroundColor before
            // contentColor.
            long contentColor = ((AppColors) composer.consume(colorsLocal)).getContentColor();
            long backgroundColor = ((AppColors) composer.consume(colorsLocal)).getBackgroundColor();
            CoroutineScope coroutineScope = this.scope;
            MutableState isDialogPresented = this.isDialogPresented;

            // The top bar lambda is remembered under a fixed key; the content block receives the
            // list, popup and clipboard state plus isDialogPresented, which the dialog below also
            // reads.
            MyScaleScaffold.Scaffold(modifier, ComposableLambdaKt.rememberComposableLambda(1416747087, true, new MyScaleTopBarContent(coroutineScope, this.backClicked, viewModel).getContent(), composer, 0), null, null, null, 0, backgroundColor, contentColor, null,
                    new MyScaleContentBlock(this.listState, viewModel, coroutineScope, this.popupHostState, this.clipboardManager, isDialogPresented).getContent(), composer, 805306416, 316);

            // Reading the state here subscribes this composition to it, so a change in
            // isDialogPresented recomposes and shows or hides the dialog.
            boolean booleanValue = ((Boolean) isDialogPresented.getValue()).booleanValue();
            // The non-short-circuit or evaluates both changedInstance calls every time; each
            // records its value with the composer, so neither may be skipped.
            boolean confirmKeysChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel);
            Object confirmAction = composer.rememberedValue();
            if (confirmKeysChanged || confirmAction == emptyComposerValue) {
                // Confirm is wired to removeRequested, not isDialogPresented: it sets
                // removeRequested true and launches MyScaleFooterSuspendAction.
                confirmAction = new ShowDialogAndLaunchAction(coroutineScope, viewModel, this.removeRequested);
                composer.updateRememberedValue(confirmAction);
            }
            Function0 onConfirm = (Function0) confirmAction;
            Object dismissAction = composer.rememberedValue();
            // Keyed on nothing: built once on first composition and reused, bound to the
            // isDialogPresented instance seen then.
            if (dismissAction == emptyComposerValue) {
                dismissAction = new HideDialogAction(isDialogPresented);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            boolean launchKeysChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel);
            Object launchAction = composer.rememberedValue();
            if (launchKeysChanged || launchAction == emptyComposerValue) {
                launchAction = new LaunchSeventhCoroutineAction(coroutineScope, viewModel);
                composer.updateRememberedValue(launchAction);
            }
            ScaleComposables.RemoveScaleDialog(booleanValue, onConfirm, onDismiss, (Function0) launchAction, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
