/*
 * Function0 that starts a ChapterState coroutine in the given scope only when
 * ScreenContent.isEnabled() is true. It returns Boolean true if it launched and false otherwise.
 */
package app.sync;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final /* synthetic */ class LaunchIfEnabled
  implements Function0 {
  public final /* synthetic */ ScreenContent state;
  
  public final /* synthetic */ CoroutineScope scope;
  
  public LaunchIfEnabled(ScreenContent screenContent, CoroutineScope paramCoroutineScope) {
    this.state = screenContent;
    this.scope = paramCoroutineScope;
  }
  
  public final Object invoke() {
    ScreenContent state = this.state;
    boolean bool1;
    if (state.isEnabled()) {
      ChapterState block = new ChapterState(state, null);
      // EmptyCoroutineContext adds nothing of its own, so the coroutine inherits its dispatcher
      // and job from the scope.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
      bool1 = true;
    } else {
      bool1 = false;
    }
    return Boolean.valueOf(bool1);
  }
}
