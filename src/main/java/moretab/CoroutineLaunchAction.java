/*
 * One click callback class serves two actions, selected by kind. Kind 0 launches a
 * MoreTabItemClickCoroutine, and any other kind launches a LoginPasswordButtonEffect. Both run in
 * the captured scope with an empty context and default start.
 */
package moretab;

import com.jalvivo.obvibex.domainuser.models.FastLoginSource;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import fastlogin.enteremail.FastLoginEnterEmailViewState;
import fastlogin.enteremail.LoginPasswordButtonEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLaunchAction implements Function0 {
  /**
   * Only 0 selects the more-tab item path; every other value, such as 1 or -1, selects the login
   * path.
   */
  public final int kind;
  public final CoroutineScope scope;
  /**
   * For kind 0, first must be a MoreTabState.Loaded and second a MoreTabItemProps; otherwise they
   * must be a FastLoginEnterEmailViewState and a FastLoginSource. A mismatch throws
   * ClassCastException only when the click happens.
   */
  public final Object first;
  public final Object second;

  public CoroutineLaunchAction(CoroutineScope coroutineScope, Object first, Object second, int kind) {
    this.kind = kind;
    this.scope = coroutineScope;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0 -> {
        MoreTabItemClickCoroutine effect = new MoreTabItemClickCoroutine((MoreTabState.Loaded) this.first, (MoreTabItemProps) this.second, null);
        // launch schedules the coroutine in the scope's own context and returns its Job, which is
        // dropped, so invoke does not wait for the effect.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
      }
      default -> {
        LoginPasswordButtonEffect effect = new LoginPasswordButtonEffect((FastLoginEnterEmailViewState) this.first, (FastLoginSource) this.second, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
      }
    }
    return Unit.INSTANCE;
  }
}
