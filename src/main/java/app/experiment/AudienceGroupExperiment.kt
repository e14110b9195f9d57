/*
 * Models one experiment as a sealed set of three groups, each a KeyedValue subclass with a shared
 * singleton in its companion object. ExperimentFactory repeats the same key and exposes two
 * things: the set of all three singletons, and the no-config singleton as the default. Within each
 * group, equality depends on the subclass alone, so set membership and hashing ignore the value
 * string.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

/**
 * The key literal here must stay equal to ExperimentFactory.key, which repeats it rather than
 * reading it from this class.
 */
sealed class AudienceGroupExperiment(final override val value: String) : KeyedValue<String>("aa_test_01", value) {

    class BaselineGroup(value: String) : AudienceGroupExperiment(value) {
        companion object {
            @JvmField
            val baseline = BaselineGroup("first_audience_group")
        }

        /**
         * Equality is by type only: BaselineGroup("x") equals baseline even though the values
         * differ, and hashCode returns a fixed constant to match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is BaselineGroup
        }

        override fun hashCode(): Int = -2048686358

        override fun toString(): String {
            return "Baseline"
        }
    }

    class VariantAGroup(value: String) : AudienceGroupExperiment(value) {
        companion object {
            @JvmField
            val variantA = VariantAGroup("second_audience_group")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is VariantAGroup
        }

        override fun hashCode(): Int = -1577475839

        override fun toString(): String {
            return "VariantA"
        }
    }

    class NoConfigGroup(value: String) : AudienceGroupExperiment(value) {
        companion object {
            @JvmField
            val noConfig = NoConfigGroup("noconfig")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoConfigGroup
        }

        override fun hashCode(): Int = -139589368

        override fun toString(): String {
            return "NoConfig"
        }
    }

    companion object {
        @JvmField
        val factory = ExperimentFactory()
    }

    class ExperimentFactory : KeyedValueSet<AudienceGroupExperiment> {

        override val key: String = "aa_test_01"

        override val default: AudienceGroupExperiment get() = NoConfigGroup.noConfig

        override val values: Set<AudienceGroupExperiment> get() {
            return setOf(
                    BaselineGroup.baseline,
                    VariantAGroup.variantA,
                    NoConfigGroup.noConfig)
        }
    }
}
