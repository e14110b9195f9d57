/*
 * Composable lambda that shows EditMealErrorPopup.showHandledError for the view-state State and
 * the step-back, next, close and text-update callbacks captured at construction.
 */
package app.telneto.hips;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
  /**
   * Holds the State passed in as viewState; this same object goes to the popup on every
   * invocation.
   */
  public final State value;
  public final Function1 onStepBackClick;
  public final Function1 onNextClick;
  public final Function0 onCloseClick;
  public final Function1 onTextUpdate;

  public ContentWrapper(State viewState, Function1 onStepBackClick, Function1 onNextClick, Function0 onCloseClick, Function1 onTextUpdate, int mask) {
    this.value = viewState;
    this.onStepBackClick = onStepBackClick;
    this.onNextClick = onNextClick;
    this.onCloseClick = onCloseClick;
    this.onTextUpdate = onTextUpdate;
  }

  @Override
  public final Object invoke(Object c, Object any) {
    // A first argument that is not a Composer fails this cast, and a null second argument throws
    // NullPointerException at the getClass() call below.
    Composer composer = (Composer) c;
     ((Integer)any).getClass();
     // changed flags for re-invoking the composable
     int changed = RecomposeScopeImplKt.updateChangedFlags(1);

     // Its value is not forwarded; the fixed value from RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
     EditMealErrorPopup.showHandledError(value, onStepBackClick, onNextClick, onCloseClick, onTextUpdate, composer, changed);
     return Unit.INSTANCE;
  }
}
