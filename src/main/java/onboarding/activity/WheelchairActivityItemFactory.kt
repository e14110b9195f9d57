/*
 * Builds the fixed two-item list shown instead of the regular activities when a user reports
 * limited mobility. Both items reuse the FITNESS and RUNNING ids, share the wheelchair icon and
 * have no subtitle.
 */
package onboarding.activity

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.workoutme.R

class WheelchairActivityItemFactory(
    private val localizationProvider: LocalizedStrings
) {

    /**
     * Titles are read afresh on each call. The first call spreads an empty array, so it passes no
     * format arguments.
     */
    fun createItems(): List<PreferredActivityItem> {
        return listOf(
            PreferredActivityItem(
                id = ActivityType.FITNESS.id,
                icon = R.drawable.ic_wheelchair,
                title = localizationProvider.getString(
                    R.string.feature_onboarding_preferred_activity_wheelchair_fitness,
                    *emptyArray<Any>()
                ),
                subtitle = null
            ),
            PreferredActivityItem(
                id = ActivityType.RUNNING.id,
                icon = R.drawable.ic_wheelchair,
                title = localizationProvider.getString(
                    R.string.feature_onboarding_preferred_activity_wheelchair_cardio
                ),
                subtitle = null
            )
        )
    }
}
