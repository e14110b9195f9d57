package guidance;

import app.compose.scope.IntCallback;

import coroutines.CoroutineLauncher;
import coroutines.LaunchScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler. Each invoke starts a new BackClickHandler on $handler, so repeated clicks start
 * repeated launches.
 */
public final class LaunchPrimaryAction implements Function0 {
    public final boolean $enabled;
    public final IntCallback $scope;
    public final ArticleViewState this$0;
    public final LaunchScope $handler;

    public LaunchPrimaryAction(final LaunchScope $handler, final ArticleViewState this$0, final IntCallback $scope, final boolean $enabled) {
        this.this$0 = this$0;
        this.$handler = $handler;
        this.$scope = $scope;
        this.$enabled = $enabled;
    }

    @Override
    public final Object invoke() {
        // Mask 3 (binary 11) marks both null arguments as omitted, so launch$default uses its own
        // defaults for them.
        CoroutineLauncher.launch$default(this.$handler, null, null, new BackClickHandler(null, this.this$0, this.$scope, this.$enabled), 3);
        return Unit.a;
    }
}
