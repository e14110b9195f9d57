package app.companion.ui;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchInScopeAction implements Function0 {
  public final CoroutineScope scope;
  public final FensaRiaViewState viewModel;

  @Override
  public final Object invoke() {

    // Each invoke launches a new coroutine in scope; repeated calls are not merged or cancelled.
    CoroutineLauncher.launch(this.scope, null, null, new ChatScreen.PrimaryActionEffect(this.viewModel, null), 3);
    return Unit.INSTANCE;
  }

  public LaunchInScopeAction(CoroutineScope scope, FensaRiaViewState fensaRiaViewState) {
    this.scope = scope;

    this.viewModel = fensaRiaViewState;
  }
}
