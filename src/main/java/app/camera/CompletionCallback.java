/*
 * Runs a stored callback when the captured analysis status is Success and the Animatable it
 * receives has reached exactly 1.0f.
 */
package app.camera;

import androidx.compose.animation.core.Animatable;

import com.jalvivo.obvibex.reduxcore.calories.AiSearchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionCallback implements Function1 {

  public final AiSearchState.AnalyzingStatus state;
  public final Function0 callback;

  public CompletionCallback(AiSearchState.AnalyzingStatus state, Function0 callback) {
    this.state = state;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object arg) {
    Animatable animatable = (Animatable) arg;
    AiSearchState.AnalyzingStatus analyzingStatus = this.state;
    // getClass() makes a null status throw, where instanceof alone would return false.
    analyzingStatus.getClass();
    // Runs the callback once a successful analysis has finished animating.
    if ((analyzingStatus instanceof AiSearchState.AnalyzingStatus.Success) && ((Number) animatable.getValue()).floatValue() == 1.0f) {
      // Nothing stops a repeat, so each call made at 1.0f runs the callback again.
      this.callback.invoke();
    }
    return Unit.INSTANCE;
  }
}
