/*
 * Click callback that launches a MoreTabScreenClickCoroutine for the captured more-tab state;
 * StateContent remembers instances of it across recompositions.
 */
package moretab;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher implements Function0 {

  public final CoroutineScope scope;

  public final MoreTabState state;

  public CoroutineLauncher(MoreTabState moreTabState, CoroutineScope coroutineScope) {
    this.scope = coroutineScope;
    this.state = moreTabState;
  }

  @Override
  public final Object invoke() {
    // A new coroutine is built on each click and started with an empty context and default start,
    // so invoke returns before it finishes.
    MoreTabScreenClickCoroutine effect = new MoreTabScreenClickCoroutine(this.state, null);
    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
    return Unit.INSTANCE;
  }
}
