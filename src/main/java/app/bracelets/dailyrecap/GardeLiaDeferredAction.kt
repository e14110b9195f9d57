/*
 * A zero-argument function object whose behaviour is picked by kind. Kind 0 launches RetryEffect
 * with a loaded recap state. Kind 1 returns a meal loading stub only when the calories tracker
 * feature is available. Any other kind launches WelbeLioEffectWorker2 with an effect action. scope
 * and payload are typed Any and cast per kind, so a mismatched pairing throws ClassCastException.
 */
package app.bracelets.dailyrecap

import welbelio.WelbeLioEffectAction
import welbelio.WelbeLioEffectWorker2
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import app.factories6.FeatureAccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.today.soltebex.SolteBexItems
import app.today.soltebex.TodayItemState
import app.today.soltebex.TodayItemType

class GardeLiaDeferredAction(
    @JvmField val kind: Int,
    @JvmField val scope: Any,
    @JvmField val payload: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                val scope = this.scope as CoroutineScope
                val state = this.payload as GardeLiaState.Loaded
                scope.launch {
                    RetryEffect(state)
                }
                // The launching branches return Unit rather than the launched Job.
                Unit
            }
            1 -> {
                val scope = this.scope as SolteBexItems
                val featureAccess = this.payload as FeatureAccessState
                if (featureAccess.isFeatureAvailable(Feature.CALORIES_TRACKER)) {
                    // When the feature is unavailable the result is null.
                    TodayItemState.ExtendedLoadingStub(TodayItemType.Meal)
                } else null
            }
            else -> {
                val scope = this.scope as CoroutineScope
                val effectAction = this.payload as WelbeLioEffectAction
                scope.launch {
                    WelbeLioEffectWorker2(effectAction)
                }
                Unit
            }
        }
    }
}
