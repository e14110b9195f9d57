/*
 * Composable function with two behaviours picked by the constructor that ran. The text-and-click
 * constructor sets kind 0, which renders MacrosBalanceDetailsScreenKt.MealPlansCard. The
 * view-state constructor sets kind 1, which builds the titled top app bar for the sleep data add
 * or edit screen. It picks a title by mode, remembers two nullable MutableStates across
 * recompositions and wraps each with the scope and view state into dismiss and confirm handlers.
 * It then shows either a back action or a close action.
 */
package app.calorie.macros;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.appbar.TopAppBarKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.scope.ChartConfig;
import app.compose.scope.MutableStateFactory;
import app.theme.LocaleTheme;
import app.ui.color.AppColors;
import app.ui.components3.NavAction;
import app.sleep.modify.AddOrEditSleepDataPointViewState;
import app.sleep.modify.ConsentsViewModel.OnDismissClickHandler;
import app.sleep.modify.ConsentsViewModel.OnConfirmClickHandler;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SleepStepsLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 0 constructor: first holds the card text and second the click callback.
     */
    public SleepStepsLambda(int i, String text, Function0 onClick) {
      this.kind = 0;
      this.first = text;
      this.second = onClick;
    }

    /**
     * Kind 1 constructor: first holds the view state and second the scope handed to both click
     * handlers.
     */
    public SleepStepsLambda(AddOrEditSleepDataPointViewState state, CoroutineScope coroutineScope) {
      this.kind = 1;
      this.first = state;
      this.second = coroutineScope;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.kind) {
        case 0: {
          String text = (String) this.first;
          Function0 onClick = (Function0) this.second;
          Composer composer = (Composer) composerObject;
          // Kind 0 always passes a mask built from 1, whatever changedObject holds.
          MacrosBalanceDetailsScreenKt.MealPlansCard(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
          return Unit.INSTANCE;
        }
        default: {
          AddOrEditSleepDataPointViewState state = (AddOrEditSleepDataPointViewState) this.first;
          CoroutineScope coroutineScope = (CoroutineScope) this.second;
          Composer composer = (Composer) composerObject;
          int i = (Integer) changedObject;
          // A changed value of 2 lets the composer skip to the group end; other low-bit patterns
          // rebuild the bar.
          if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            boolean isAddingNewData = state.isAddingNewData;
            // The title resource is chosen only by isAddingNewData, so a true value gives the add
            // title and a false value gives the edit title.
            int titleRes = isAddingNewData ? com.jalvivo.workoutme.R.string.sleep_data_add_data_manually_title : com.jalvivo.workoutme.R.string.steps_data_edit_title;
            String title = StringResources_androidKt.stringResource(titleRes, new Object[0], composer, 0);
            composer.startReplaceGroup(-106310258);
            // On the first composition rememberedValue returns the Empty sentinel, so the state is
            // created and stored once; later recompositions get the same MutableState back.
            Object value = composer.rememberedValue();
            ChartConfig policy = ChartConfig.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            if (value == empty) {
              value = MutableStateFactory.mutableStateOf(null, policy);
              composer.updateRememberedValue(value);
            }
            MutableState closeState = (MutableState) value;
            // A new handler object is built on each recomposition, but it always receives the same
            // remembered closeState.
            OnDismissClickHandler onDismissClick = new OnDismissClickHandler(coroutineScope, closeState, state);
            composer.endReplaceGroup();
            // The back action is built in both modes before being dropped in add mode, which keeps
            // the composer calls the same whichever mode is active.
            NavAction.IconAction onBackClick = NavAction.NavActions.backAction(onDismissClick, composer);
            // no back action while new data is being added
            if (isAddingNewData) {
              onBackClick = null;
            }
            composer.startReplaceGroup(-106310258);
            Object confirmValue = composer.rememberedValue();
            // This check reuses the Empty sentinel fetched for the first group and compares by
            // identity.
            if (confirmValue == empty) {
              confirmValue = MutableStateFactory.mutableStateOf(null, policy);
              composer.updateRememberedValue(confirmValue);
            }
            MutableState confirmState = (MutableState) confirmValue;
            OnConfirmClickHandler onConfirmClick = new OnConfirmClickHandler(coroutineScope, confirmState, state);
            composer.endReplaceGroup();
            // The close action is also built in both modes and is only used when adding new data.
            NavAction.IconAction onCloseClick = NavAction.NavActions.closeAction(onConfirmClick, composer);
            // In add mode the bar gets no back action and the close action, and in edit mode it
            // gets the back action and no close action; the background colour comes from AppColors
            // read through LocaleTheme.colorsLocal.
            TopAppBarKt.TitledTopAppBar(null, title, 0L, 0, onBackClick, isAddingNewData ? onCloseClick : null, null, ((AppColors) composer.consume(LocaleTheme.colorsLocal)).getValueLowerU1(), null, composer, 294912, 333);
          } else {
            // When skipped, nothing is rebuilt and the bar emitted earlier stays in place.
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      }
    }
}
