/*
 * Click handler that launches a PageAdvanceEffect coroutine in the captured scope, passing the
 * view state, int state and enabled flag captured at construction. invoke returns Unit without
 * waiting for it.
 */
package guidance;

import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchSecondaryAction implements Function0 {
    public final boolean $enabled;
    public final MutableIntState $scope;
    public final ArticleViewState this$0;
    public final CoroutineScope $handler;

    public LaunchSecondaryAction(final CoroutineScope $handler, final ArticleViewState this$0, final MutableIntState $scope, final boolean $enabled) {
        this.this$0 = this$0;
        this.$handler = $handler;
        this.$scope = $scope;
        this.$enabled = $enabled;
    }

    @Override
    public final Object invoke() {
        // Each invocation launches a new coroutine with a new PageAdvanceEffect; nothing here
        // cancels or dedupes earlier ones.
        BuildersKt.launch$default(this.$handler, null, null, new PageAdvanceEffect(null, this.this$0, this.$scope, this.$enabled), 3);
        return Unit.INSTANCE;
    }
}
