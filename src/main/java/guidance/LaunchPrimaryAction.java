/*
 * Click handler that, when invoked, starts a coroutine in the captured scope running a new
 * BackClickHandler built from the captured view state, int state and enabled flag. It returns Unit
 * at once without waiting.
 */
package guidance;

import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchPrimaryAction implements Function0 {
    public final boolean $enabled;
    public final MutableIntState $scope;
    public final ArticleViewState this$0;
    public final CoroutineScope $handler;

    public LaunchPrimaryAction(final CoroutineScope $handler, final ArticleViewState this$0, final MutableIntState $scope, final boolean $enabled) {
        this.this$0 = this$0;
        this.$handler = $handler;
        this.$scope = $scope;
        this.$enabled = $enabled;
    }

    @Override
    public final Object invoke() {
        // The two nulls with mask 3 leave launch's context and start arguments at their defaults.
        BuildersKt.launch$default(this.$handler, null, null, new BackClickHandler(null, this.this$0, this.$scope, this.$enabled), 3);
        return Unit.INSTANCE;
    }
}
