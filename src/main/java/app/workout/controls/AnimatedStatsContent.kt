/*
 * Supplies the content of an AnimatedContent block. For each target state it puts the current
 * animated scope into SharedTransitionHost.LocalAnimatedVisibilityScope, then composes
 * ChallengesState built from stateHolder, that target state and mode, so descendants can read the
 * scope.
 */
package app.workout.controls

import app.compose.scope.CompositionLocalProviderKt
import app.compose4.ComposeFunction4
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import async.subscriptions.ComposableLambdas

class AnimatedStatsContent(
    private val stateHolder: ComposableLambda,
    private val mode: Int
) : ComposeFunction4<AnimatedContentScope, Any?, Composer, Int, Unit> {
    /**
     * targetState is handed to ChallengesState as is, so each state that AnimatedContent composes
     * during a transition gets content built from that state.
     */
    override operator fun invoke(anyScope: AnimatedContentScope, targetState: Any?, composer: Composer, changed: Int): Unit{
        CompositionLocalProviderKt.CompositionLocalProvider(SharedTransitionHost.LocalAnimatedVisibilityScope.provides(anyScope), ComposableLambdas.composableLambda(-589752283, ChallengesState(this.stateHolder, targetState, this.mode), composer), composer, 56)
    }
}
