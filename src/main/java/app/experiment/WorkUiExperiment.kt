/*
 * Describes one work-UI experiment with new-UI, default and no-config variants, each a KeyedValue
 * subclass with a single shared companion instance. ExperimentFactory exposes the matching key,
 * the three instances and the no-config instance as the default. Each variant compares equal by
 * subclass only, so its value string never affects equality or hashing.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

sealed class WorkUiExperiment(
    final override val value: String
) : KeyedValue<String>("wl_a_act_work_ui", value) {

    class NewUiVariant(
        value: String
    ) : WorkUiExperiment(value) {
        companion object {
            @JvmField
            val newUi = NewUiVariant("new_ui")
        }

        /**
         * Any NewUiVariant equals newUi whatever its value, and the fixed hashCode keeps set
         * lookups consistent with that.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NewUiVariant
        }

        override fun hashCode() = -2113958246

        override fun toString() = "NewUI"
    }

    class DefaultVariant(
        value: String
    ) : WorkUiExperiment(value) {
        companion object {
            @JvmField
            val defaultUi = DefaultVariant("def")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is DefaultVariant
        }

        override fun hashCode() = -294742233

        override fun toString() = "Default"
    }

    class NoConfigVariant(
        value: String
    ) : WorkUiExperiment(value) {
        companion object {
            @JvmField
            val noConfig = NoConfigVariant("noconfig")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoConfigVariant
        }

        override fun hashCode() = -1003043779

        override fun toString() = "NoConfig"
    }

    class ExperimentFactory : KeyedValueSet<WorkUiExperiment> {

        override val default get() = NoConfigVariant.noConfig
        /**
         * Has to match the literal given to KeyedValue above.
         */
        override val key = "wl_a_act_work_ui"

        /**
         * A new set is created on each read.
         */
        override val values get() =
            setOf(
                NoConfigVariant.noConfig,
                DefaultVariant.defaultUi,
                NewUiVariant.newUi
            )

    }

    companion object {
        @JvmField
        val factory = ExperimentFactory()
    }

}
