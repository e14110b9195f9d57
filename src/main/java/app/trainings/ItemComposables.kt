package app.trainings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ItemComposables {
    /**
     * The first argument is the group key, so each lambda needs a distinct one. The false argument
     * creates an untracked instance.
     */
    val spacedPlaceholderLambda: ComposableLambda = composableLambdaInstance(-964189107, false, SpacedPlaceholderItem())
    val spacedPlaceholderLambdaB: ComposableLambda = composableLambdaInstance(-370700436, false, SpacedPlaceholderItemB())
}
