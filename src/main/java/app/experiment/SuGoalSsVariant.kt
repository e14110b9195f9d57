/*
 * Defines the wl_android_su_goal_ss variants as plain singleton objects sharing one key, plus a
 * companion KeyedValueSet that gives the key, the fallback and all four variants.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

abstract class SuGoalSsVariant(
    final override val value: String,
) : KeyedValue<String>(
    key = "wl_android_su_goal_ss",
    value = value,
) {

    object Default : SuGoalSsVariant(
        value = "default",
    )

    object Goal : SuGoalSsVariant(
        value = "goal",
    )

    object Install : SuGoalSsVariant(
        value = "install",
    )

    object NoConfig : SuGoalSsVariant(
        value = "noconfig",
    )

    companion object : KeyedValueSet<SuGoalSsVariant> {
        override val key = "wl_android_su_goal_ss"

        override val default get() = SuGoalSsVariant.NoConfig

        /**
         * setOf keeps insertion order, so iteration yields NoConfig last here even though it is
         * the fallback.
         */
        override val values get() = setOf(
            Default,
            Goal,
            Install,
            NoConfig,
        )
    }

}
