/*
 * Zero-argument Kotlin function whose effect depends on the type code given at construction, with
 * first and second cast to the types that case needs. Case 0 reports a pager index to a callback.
 * Case 1 and every other code launch a coroutine in the given scope for a view-state object. Every
 * case returns Unit.
 */
package app.telneto.hips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.measurement.ui.HipsProps;
import app.onboarding.stophere.CompleteNowClickSuspend;
import app.onboarding.stophere.StopHereViewState;
import app.profile.myprofile.HeaderSectionNameAction;
import app.profile.myprofile.ProfileState;

public final class CallbackAction implements Function0 {
  public final int type;
  public final Object first;
  public final Object second;

  public CallbackAction(int type, Object first, Object second) {
    this.type = type;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    // If type does not match the runtime types of first and second, invoke fails with
    // ClassCastException.
    switch (type) {

      case 0: {
        Function1 function1 = (Function1) this.first;
        HipsProps props = (HipsProps) this.second;

        // pagerState.index is read each time invoke runs, not when the action is constructed.
        function1.invoke(props.pagerState.index);
        return Unit.INSTANCE;
      }
      case 1:
        CoroutineScope viewModelScope = (CoroutineScope) this.first;
        StopHereViewState state = (StopHereViewState) this.second;
        BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CompleteNowClickSuspend(state, null));
        return Unit.INSTANCE;
      default :
        CoroutineScope scope = (CoroutineScope) first;
        ProfileState.Loaded loaded = (ProfileState.Loaded)second;
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HeaderSectionNameAction(loaded, null));
        return Unit.INSTANCE;
    }

  }
}
