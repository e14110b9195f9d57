package app.telneto.hips;

import androidx.compose.runtime.Composer;

import app.measurement.ui.HipsProps;

import com.google.android.gms.measurement.internal.r3_2;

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
    // The second argument must be a non-null Integer, because getClass is called on it.
    Composer composer = (Composer) obj;
    ((Integer) any).getClass();
    // changed flags for re-invoking the composable
    int changed = r3_2.b(1);

    // The incoming int is not forwarded; the fixed value from r3_2.b(1) is passed instead.
    HipsContentKt.HipsContent(props, callback, chatSession, onStepBack, onNext, composer, changed);
     return Unit.INSTANCE;
  }
}
