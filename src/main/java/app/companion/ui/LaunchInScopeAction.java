/*
 * A Function0 that, on each invoke, launches a coroutine in the captured scope running
 * ChatScreen.PrimaryActionEffect for the view state. invoke returns immediately without waiting
 * for the coroutine.
 */
package app.companion.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchInScopeAction implements Function0 {
  public final CoroutineScope scope;
  public final FensaRiaViewState viewModel;

  @Override
  public final Object invoke() {

    // EmptyCoroutineContext adds nothing to the scope's own context, and CoroutineStart.DEFAULT
    // schedules the coroutine at once.
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatScreen.PrimaryActionEffect(this.viewModel, null));
    return Unit.INSTANCE;
  }

  public LaunchInScopeAction(CoroutineScope scope, FensaRiaViewState fensaRiaViewState) {
    this.scope = scope;

    this.viewModel = fensaRiaViewState;
  }
}
