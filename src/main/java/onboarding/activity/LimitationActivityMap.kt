/*
 * Lists, for each of five limitations, the activity types that stay on offer when the user reports
 * it. PreferredActivityProvider intersects these sets across all of a user's limitations to filter
 * its candidate items.
 */
package onboarding.activity

import com.jalvivo.obvibex.domaintrainings.models.ActivityType
import com.jalvivo.obvibex.domainuser.models.EltaLio

internal object LimitationActivityMap {
    /**
     * Limitations with no key here are dropped before the provider intersects the sets, so they
     * restrict nothing. FITNESS is in all five sets, so any mix of these limitations keeps at
     * least FITNESS. Set order carries no meaning, because the provider orders results by its own
     * candidate lists.
     */
    val limitationActivities = mapOf(
        EltaLio.BACK_PAIN to setOf(
            ActivityType.FITNESS,
            ActivityType.SOMATIC,
            ActivityType.WALKING,
            ActivityType.STRETCHING,
            ActivityType.YOGA,
            ActivityType.RUNNING
        ),
        EltaLio.KNEE_PAIN to setOf(
            ActivityType.FITNESS,
            ActivityType.WALL_PILATES,
            ActivityType.SOMATIC,
            ActivityType.WALKING,
            ActivityType.STRETCHING,
            ActivityType.PILATES,
            ActivityType.YOGA,
            ActivityType.DANCING,
            ActivityType.GYM,
            ActivityType.CALISTHENICS,
        ),
        EltaLio.LIMITED_MOBILITY to setOf(
            ActivityType.FITNESS,
            ActivityType.RUNNING
        ),
        EltaLio.PRENATAL to setOf(
            ActivityType.FITNESS,
            ActivityType.SOMATIC,
            ActivityType.WALKING,
            ActivityType.STRETCHING,
            ActivityType.YOGA,
        ),
        EltaLio.POSTNATAL to setOf(
            ActivityType.FITNESS,
            ActivityType.WALL_PILATES,
            ActivityType.SOMATIC,
            ActivityType.WALKING,
            ActivityType.STRETCHING,
            ActivityType.PILATES,
            ActivityType.YOGA,
            ActivityType.DANCING,
            ActivityType.GYM,
            ActivityType.RUNNING,
        )
    )
}
