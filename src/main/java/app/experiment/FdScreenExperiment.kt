/*
 * Describes one experiment with a test, a default and a no-config variant, each a KeyedValue
 * subclass whose single shared instance lives in its companion object. ExperimentFactory carries
 * the same key literal, lists all three instances and falls back to the no-config one. Because
 * equals checks only the subclass, any instance of a variant matches its singleton in sets and
 * comparisons.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

sealed class FdScreenExperiment(
    final override val value: String
) : KeyedValue<String>("wl_f_a_fd_sc", value) {

    class FdScTestVariant(
        value: String
    ) : FdScreenExperiment(value) {
        companion object {
            @JvmField
            val fdSc = FdScTestVariant("fd_sc")
        }

        /**
         * True for any FdScTestVariant, whatever its value; the fixed hashCode keeps hashing
         * consistent with that.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is FdScTestVariant
        }

        override fun hashCode() = 1407105663

        override fun toString() = "Test"
    }

    class DefaultFdScVariant(
        value: String
    ) : FdScreenExperiment(value) {
        companion object {
            @JvmField
            val defaultFdSc = DefaultFdScVariant("def")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is DefaultFdScVariant
        }

        override fun hashCode() = -1123615436

        override fun toString() = "Default"
    }

    class NoConfigVariant(
        value: String
    ) : FdScreenExperiment(value) {
        companion object {
            @JvmField
            val noConfig = NoConfigVariant("noconfig")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoConfigVariant
        }

        override fun hashCode() = -928309296

        override fun toString() = "NoConfig"
    }

    class ExperimentFactory : KeyedValueSet<FdScreenExperiment> {

        override val default get() = NoConfigVariant.noConfig
        /**
         * Must stay identical to the literal passed to KeyedValue above, as nothing links the two.
         */
        override val key = "wl_f_a_fd_sc"

        override val values get() =
            setOf(
                NoConfigVariant.noConfig,
                DefaultFdScVariant.defaultFdSc,
                FdScTestVariant.fdSc
            )

    }

    companion object {
        @JvmField
        val factory = ExperimentFactory()
    }

}
