/*
 * Composable lambda that renders HipsContentKt.HipsContent with the props, click callback, chat
 * session and two step callbacks captured at construction, passing along the composer it receives.
 */
package app.telneto.hips;

import androidx.compose.runtime.Composer;

import app.measurement.ui.HipsProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import controller.ChatSessionController;

import input.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContent
        implements Function2 {
  public final HipsProps props;
  public final ClickCallback callback;
  public final ChatSessionController chatSession;
  public final Function1 onStepBack;
  public final Function1 onNext;

  public ComposeContent(HipsProps props, ClickCallback callback, ChatSessionController chatSession, Function1 onStepBack, Function1 onNext, int mask) {
    this.props = props;
    this.callback = callback;
    this.chatSession = chatSession;
    this.onStepBack = onStepBack;
    this.onNext = onNext;
  }

  @Override
  public final Object invoke(Object obj, Object any) {
    // A first argument that is not a Composer fails this cast with ClassCastException, and a null
    // second argument throws NullPointerException at the getClass() call below.
    Composer composer = (Composer) obj;
    ((Integer) any).getClass();
    // changed flags for re-invoking the composable
    int changed = RecomposeScopeImplKt.updateChangedFlags(1);

    // The incoming int is not forwarded; the fixed value from RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
    HipsContentKt.HipsContent(props, callback, chatSession, onStepBack, onNext, composer, changed);
     // Returns Unit, as a Kotlin Function2 standing for a Unit-returning composable lambda must.
     return Unit.INSTANCE;
  }
}
