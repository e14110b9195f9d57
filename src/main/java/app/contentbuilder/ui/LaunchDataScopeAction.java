/*
 * Click handler that launches a CommentItemEffect for the captured CommentItemProps in the
 * captured CoroutineScope, using that scope's context and the default start.
 */
package app.contentbuilder.ui;

import app.playback.CommentItemProps;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

public final class LaunchDataScopeAction implements Function0 {
   public final CoroutineScope scope;
   public final CommentItemProps props;

   public LaunchDataScopeAction(CoroutineScope scope, CommentItemProps props) {
      this.scope = scope;
      this.props = props;
   }

   @Override
   public final Object invoke() {
      // A new effect instance is built on each invoke, so two quick clicks launch two separate
      // coroutines.
      CommentItemEffect effect = new CommentItemEffect(props, null);
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
      return kotlin.Unit.INSTANCE;
   }
}
