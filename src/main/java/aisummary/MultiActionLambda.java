package aisummary;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.text.AnnotatedString;

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.SetFlagTrueAndCollectLoadedO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import dialog.DialogState;

public final class MultiActionLambda implements Function0 {
   // Selects which of the two bodies sharing this class runs.
   public final int $switching_field;
   public final MutableState $state;
   public final Object $firstArg;
   public final Object $secondArg;

   /**
    * Mode 0 expects a CoroutineScope and the AI summary view state. Any other mode expects a
    * DialogState and a String. Wrong types fail with ClassCastException in invoke, not here.
    */
   public MultiActionLambda(Object firstArg, Object secondArg, MutableState state, int mode) {
      this.$switching_field = mode;
      this.$firstArg = firstArg;
      this.$secondArg = secondArg;
      this.$state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.$switching_field) {
      case 0:
         BuildersKt.launch((CoroutineScope)this.$firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetFlagTrueAndCollectLoadedO((CalorieTrackerAiSummaryViewState)this.$secondArg, this.$state, null));
         return Unit.INSTANCE;
      default:
         DialogState dialogState = (DialogState)this.$firstArg;
         String text = (String)this.$secondArg;
         // The text is set before the state is cleared to false.
         dialogState.setText(new AnnotatedString(text));
         this.$state.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
   }
}
