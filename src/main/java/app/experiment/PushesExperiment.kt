/*
 * Defines one pushes experiment with disabled, default and no-config variants, each a KeyedValue
 * subclass holding a single companion instance. ExperimentFactory supplies the same key, all three
 * instances and the no-config instance as the default. Equality is per subclass, so instances
 * built with other value strings still compare equal to the singletons.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

sealed class PushesExperiment(
    final override val value: String
) : KeyedValue<String>("android_insight_pushes", value) {

    class PushesDisabledVariant(
        value: String
    ) : PushesExperiment(value) {
        companion object {
            @JvmField
            val pushesDisabled = PushesDisabledVariant("pushes_dis")
        }

        /**
         * Type-only check: PushesDisabledVariant("x") equals pushesDisabled, and the constant
         * hashCode agrees with it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is PushesDisabledVariant
        }

        override fun hashCode() = 1613013785

        override fun toString() = "Disabled"
    }

    class DefaultPushesVariant(
        value: String
    ) : PushesExperiment(value) {
        companion object {
            /**
             * This default variant's value is "default", while several sibling experiments use
             * "def" for theirs.
             */
            @JvmField
            val defaultPushes = DefaultPushesVariant("default")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is DefaultPushesVariant
        }

        override fun hashCode() = -628660732

        override fun toString() = "Default"
    }

    class NoConfigVariant(
        value: String
    ) : PushesExperiment(value) {
        companion object {
            @JvmField
            val noConfig = NoConfigVariant("noconfig")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoConfigVariant
        }

        override fun hashCode() = 1530384640

        override fun toString() = "NoConfig"
    }

    class ExperimentFactory : KeyedValueSet<PushesExperiment> {

        override val default get() = NoConfigVariant.noConfig
        /**
         * Kept identical to the literal passed to KeyedValue above.
         */
        override val key = "android_insight_pushes"

        /**
         * Built fresh on each read.
         */
        override val values get() =
            setOf(
                NoConfigVariant.noConfig,
                DefaultPushesVariant.defaultPushes,
                PushesDisabledVariant.pushesDisabled
            )

    }

    companion object {
        @JvmField
        val factory = ExperimentFactory()
    }

}
