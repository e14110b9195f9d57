/*
 * Root composable lambda for the hips measurement fragment. Each run fetches the fragment's view
 * model, collects its state flow as Compose State, and remembers four callbacks bound to that view
 * model: an IntArgFunctionRef, an Integer step-forward, a no-argument dispatch and a String value
 * change. It then hands the State and the callbacks to HipsScreenKt.HipsScreen.
 */
package app.telneto.hips;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.featurepremiumpack.screens.measurement.hips.MeasurementHipsFragment;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasurementHipsContent implements Function2 {

  public final MeasurementHipsFragment fragment;

  public MeasurementHipsContent(MeasurementHipsFragment fragment) {
    this.fragment = fragment;

  }

  @Override
  public final Object invoke(Object o, Object o1) {

     // lazyOf wraps a value that is already computed, so fragment.getViewModel() runs on every
     // invocation, including ones that then skip.
     kotlin.Lazy viewModel = kotlin.LazyKt.lazyOf(fragment.getViewModel());
     Composer composer1 = (Composer) o;
     int c = (Integer) o1;
     // Skips only when bits 0 and 1 equal binary 10 and the composer is skipping; any other
     // combination composes.
     if(!((c & 0b011) != 0b10 || !composer1.getSkipping())) {
       composer1.skipToGroupEnd();
     }else{

         // getState() is exposed read-only through asStateFlow and collected into Compose State,
         // so later state emissions recompose this content.
         androidx.compose.runtime.State errorStateObserverState = SnapshotStateKt.collectAsState(FlowKt.asStateFlow(((MeasurementHipsViewModel)viewModel.getValue()).getState()), null, composer1, 0, 1);

         // Keep these four blocks in order and count, since each pairs one composer1.rememberedValue() read with
         // its own composer1.updateRememberedValue() store.
         MeasurementHipsViewModel viewModel2 = (MeasurementHipsViewModel)viewModel.getValue();
         boolean changed = composer1.changedInstance(viewModel2);
         Object it = composer1.rememberedValue();
         // create the callback when the view model changed or nothing is remembered yet
         if(changed || it == Composer.Companion.getEmpty()) {
            // IntArgFunctionRef is built around this view model and passed on as the step-back
            // callback.
            IntArgFunctionRef stepBackRef = new IntArgFunctionRef(viewModel2);
            composer1.updateRememberedValue(stepBackRef);
            it = stepBackRef;
         }

         Function1 stepBackClick = (Function1)it;

         MeasurementHipsViewModel viewModel3 = (MeasurementHipsViewModel)viewModel.getValue();
         boolean instanceChanged = composer1.changedInstance(viewModel3);
         it = composer1.rememberedValue();
         if(instanceChanged || it == Composer.Companion.getEmpty()) {
            // Forwards the Integer it receives to onStepForward and returns Unit.
            Function1<Integer, Unit> nextClickRef = step -> { viewModel3.onStepForward(step); return Unit.INSTANCE; };
            composer1.updateRememberedValue(nextClickRef);
            it = nextClickRef;
         }

         Function1 onNextClick = (Function1)it;
         MeasurementHipsViewModel viewModel5 = (MeasurementHipsViewModel)viewModel.getValue();
         instanceChanged = composer1.changedInstance(viewModel5);
         it = composer1.rememberedValue();
         if(instanceChanged || it == Composer.Companion.getEmpty()) {
            // Calls dispatchNext with no argument and is passed to HipsScreen in the close-click
            // position.
            Function0<Unit> editMealCallback = () -> { viewModel5.dispatchNext(); return Unit.INSTANCE; };
            composer1.updateRememberedValue(editMealCallback);
            it = editMealCallback;
         }

         Function0 onCloseClickCallback = (Function0)it;
         MeasurementHipsViewModel viewModel6 = (MeasurementHipsViewModel)viewModel.getValue();
         instanceChanged = composer1.changedInstance(viewModel6);
         it = composer1.rememberedValue();
         if(instanceChanged || it == Composer.Companion.getEmpty()) {
            // Forwards the entered String to onValueChanged.
            Function1<String, Unit> editMealStringCallback = text -> { viewModel6.onValueChanged(text); return Unit.INSTANCE; };
            composer1.updateRememberedValue(editMealStringCallback);
            it = editMealStringCallback;
         }

         Function1 onTextUpdate = (Function1)it;
         // HipsScreen receives the callbacks in this order: step back, next, close, text update,
         // with changed flags of 0.
         HipsScreenKt.HipsScreen(errorStateObserverState, stepBackClick, onNextClick, onCloseClickCallback, onTextUpdate, composer1, 0);

     }

    return Unit.INSTANCE;
  }
}
