/*
 * Packs three no-argument actions into one Function0, with kind choosing the action and two
 * untyped slots whose types depend on kind. Kind 0 needs a Function0 and a MutableState, kind 1 a
 * CoroutineScope and a LessonScreenState, and any other kind a CoroutineScope and an ActionFlow.
 */
package app.camera;

import actions.ActionFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;

import app.course.viewstate.LessonScreenState;
import app.course.viewstate.ScrollEffect;

import app.mealplan.ui.ErrorContentFirstAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {

  public final int kind;
  public final Object first;
  public final Object second;

  public ActionRunner(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  // kind picks the action: 0 runs the callback and sets the flag, the others launch a coroutine
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ((Function0) this.first).invoke();
        // The state is set to TRUE only after the callback returns, so if the callback throws, the
        // flag keeps its old value.
        MutableState mutableState = (MutableState) this.second;
        Boolean bool = Boolean.TRUE;
        mutableState.setValue(bool);
        return Unit.INSTANCE;
      case 1:
        // The launch uses the empty context and default start, so it does not wait for the effect,
        // and invoke returns Unit at once.
        BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollEffect((LessonScreenState) this.second, null));
        return Unit.INSTANCE;
      default:
        BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorContentFirstAction((ActionFlow) this.second, null));
        return Unit.INSTANCE;
    }
  }
}
