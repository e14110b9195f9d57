/*
 * One Function2 that acts on `type`: 0 shows BarcodeOption with the stored callback, 1 composes
 * FitnessWorkoutScreen for a fitness fragment, and any other value starts a purchase from a
 * challenges-list fragment. The constructor used fixes both type and instance, and invoke casts
 * its two arguments differently per branch, so the pairing must match or a ClassCastException
 * follows.
 */
package app.calorie.lambdas

import androidx.compose.runtime.Composer
import com.obvibex.betterbilling.models.PurchaseType
import com.jalvivo.obvibex.featurechallengesnew.screens.list.ChallengesListFragment
import com.jalvivo.obvibex.trainings.screens.workout.fitness.FitnessWorkoutFragment
import androidx.compose.runtime.updateChangedFlags
import fitnessworkout.FitnessEffectsFlow
import fitnessworkout.FitnessUiEffectsFlow
import app.screens.workout.FitnessWorkoutScreen
import flows.Stream
import flows.asReadOnlyFlow
import fragments.BaseFragment
import snapshot.collectState
import uieffects.UiEffectEvent

class LambdaWrapper : Function2<Any?, Any?, Unit> {
    val type: Int
    val instance: Any

    /**
     * flags is ignored; this constructor always gives type 0.
     */
    constructor(flags: Int, content: Function0<*>) {
        type = 0
        instance = content
    }

    /**
     * type must be 1 for a FitnessWorkoutFragment; any other value requires a
     * ChallengesListFragment.
     */
    constructor(fragment: BaseFragment, type: Int) {
        this.type = type
        instance = fragment
    }

    override operator fun invoke(composer: Any?, any: Any?) {
        when (type) {
            0 -> {
                BarcodeOption(
                    instance as Function0<Unit>,
                    composer as Composer,
                    updateChangedFlags(1)
                )
            }
            1 -> {
                val fragment = instance as FitnessWorkoutFragment
                val currentComposer = composer as Composer
                val changed = any as Int
                // Skips only when the low two bits of changed equal 2 and the composer is
                // skipping; for example changed 2 while skipping jumps to skipToGroupEnd.
                if (((changed and 3) != 2 || !currentComposer.skipping)) {
                    val viewState = fragment.viewModel.value
                    val observer = fragment.uiEffectObserver
                    // Remembered effect flow, rebuilt only when the composition has no stored value
                    val invalid = currentComposer.changed(null)
                    var effects = currentComposer.rememberedValue()
                    // The effect flow is built once and reused across recompositions while the
                    // remembered slot holds it.
                    if (invalid || effects === Composer.Empty) {
                        effects = FitnessUiEffectsFlow(FitnessEffectsFlow(asReadOnlyFlow(observer.effects.flow)))
                        currentComposer.updateRememberedValue(effects)
                    }
                    FitnessWorkoutScreen(
                        viewState,
                        collectState(effects as Stream, UiEffectEvent<Any?>(null), null, currentComposer, 0, 2).value as UiEffectEvent<*>,
                        currentComposer,
                        8
                    )
                } else {
                    currentComposer.skipToGroupEnd()
                }
            }
            else -> {
                val fragment2 = instance as ChallengesListFragment
                // Here the arguments are not a composer and flags: the first is the SKU string,
                // the second the PurchaseType.
                val sku = composer as String
                val purchaseType = any as PurchaseType
                fragment2.billingClient.launchPurchase(
                    fragment2.requireActivity(),
                    sku,
                    purchaseType
                )
            }
        }
    }
}
