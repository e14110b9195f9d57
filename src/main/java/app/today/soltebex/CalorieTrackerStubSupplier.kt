package app.today.soltebex

import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.featureflags.domain.model.Feature

/**
 * The meal card's loading stub while the plan starts with preloaded items, as the kind 1 branch
 * of the compiled lambda `GardeLiaDeferredAction` builds it (its other branches are the band's
 * daily recap): a Meal stub when the calorie tracker is available, else null.
 */
class CalorieTrackerStubSupplier(
    @JvmField val kind: Int,
    @JvmField val items: SolteBexItems,
    @JvmField val featureAccess: FeatureAccessState,
) : () -> Any? {
    override fun invoke(): Any? =
        if (featureAccess.isFeatureAvailable(Feature.CALORIES_TRACKER)) {
            TodayItemState.ExtendedLoadingStub(TodayItemType.Meal)
        } else null
}
