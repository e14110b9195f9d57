/*
 * Draws the top bar of the steps data point screen. The title and the navigation icons depend on
 * whether new steps data is being added. Two click handlers, for the back icon and the close icon,
 * are built on each recomposition, and each gets a MutableState that is remembered in the composer
 * so it lasts across recompositions. The state flag is checked first, so the title, icons and
 * their states are only produced when the bar is actually drawn.
 */
package zennelio;

import androidx.compose.runtime.Composer;

import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.appbar.TopAppBarKt;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.CoroutineScope;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.ui.components3.NavAction;

public final class StepsTopBarContent implements Function2 {
    public final CoroutineScope scope;
    public final ZenneLioDataPointViewState state;

    public StepsTopBarContent(ZenneLioDataPointViewState state, CoroutineScope scope) {
        super();
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The bar is drawn unless the two low changed bits equal 2 and the composer may skip;
        // otherwise the whole group is skipped.
        if((changed & 3) != 2 || !composer.getSkipping()) {
            ZenneLioDataPointViewState state = this.state;
            boolean isAdding = state.isAddingNewStepsData;
            // Adding shows the dashboard title string and editing shows the edit title, so a state
            // with isAddingNewStepsData false gets the edit title.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(isAdding ? R.string.steps_stats_dashboard_title : R.string.steps_data_edit_title, new Object[0], composer, 0);
            composer.startReplaceGroup(-106310258);
            Object launchRemembered = composer.rememberedValue();
            StructuralEqualityPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            Object empty = Composer.Companion.getEmpty();
            // The empty marker means nothing is stored in this slot yet, so the state is made once
            // on first composition and then reused each time after.
            if(launchRemembered == empty) {
                launchRemembered = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(launchRemembered);
            }

            MutableState launchState = (MutableState) launchRemembered;
            CoroutineScope scope = this.scope;
            // The handler is rebuilt on each pass, but it gets the remembered state, so whatever
            // it stores there lasts across recompositions.
            ThrottledLaunchEffectClick launchClick = new ThrottledLaunchEffectClick(state, scope, launchState);
            composer.endReplaceGroup();
            NavAction.IconAction backAction = NavAction.NavActions.backAction(launchClick, composer);
            // While adding, the back action is hidden and the close action is shown instead.
            if(isAdding) {
                backAction = null;
            }

            // Remembered values are matched by position in the slot table, so the back state must
            // come before this dismiss state; swapping the blocks would swap their stored values.
            composer.startReplaceGroup(-106310258);
            Object dismissRemembered = composer.rememberedValue();
            if(dismissRemembered == empty) {
                dismissRemembered = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(dismissRemembered);
            }

            MutableState dismissState = (MutableState) dismissRemembered;
            ThrottledDismissClick dismissClick = new ThrottledDismissClick(state, scope, dismissState);
            composer.endReplaceGroup();
            // The close action is built even when it is not shown, which keeps the composer's call
            // order the same in both modes.
            NavAction.IconAction closeAction = NavAction.NavActions.closeAction(dismissClick, composer);
            // The close action is passed only while adding, so together with the back action set
            // to null above, exactly one of the two icons appears in each mode.
            TopAppBarKt.TitledTopAppBar(null, title, 0L, 0, backAction, isAdding ? closeAction : null, null, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getTopBarColor(), null, composer, 294912, 333);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
