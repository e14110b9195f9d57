/*
 * Defines the three variants of one experiment, each a KeyedValue that is also a Marker, with one
 * shared singleton per variant held in a companion object. ExperimentFactory exposes the variant
 * set and names the no-config variant as the fallback default. Each variant overrides equals,
 * hashCode and toString, so its identity depends on its subclass rather than its value string.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet
import app.marker.Marker

/**
 * Implements both KeyedValue and Marker; the key must equal ExperimentFactory.key.
 */
sealed class ClothingLengthExperiment(
    final override val value: String
) : KeyedValue<String>("a_w_clsth_fem_longer", value), Marker {

    class LongerVariant(
        value: String
    ) : ClothingLengthExperiment(value) {
        companion object {
            @JvmField
            val longer = LongerVariant("longer")
        }

        /**
         * Any two LongerVariant instances are equal regardless of value, e.g. LongerVariant("x")
         * == longer, and the constant hashCode keeps that consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is LongerVariant
        }

        override fun hashCode() = 78695911

        /**
         * toString returns a label, not the value string.
         */
        override fun toString() = "Longer"
    }

    class DefaultLengthVariant(
        value: String
    ) : ClothingLengthExperiment(value) {
        companion object {
            @JvmField
            val defaultLength = DefaultLengthVariant("def")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is DefaultLengthVariant
        }

        override fun hashCode() = -659332029

        override fun toString() = "Default"
    }

    class NoConfigVariant(
        value: String
    ) : ClothingLengthExperiment(value) {
        companion object {
            @JvmField
            val noConfig = NoConfigVariant("noconfig")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoConfigVariant
        }

        override fun hashCode() = 579574433

        override fun toString() = "NoConfig"
    }

    class ExperimentFactory : KeyedValueSet<ClothingLengthExperiment> {

        override val default get() = NoConfigVariant.noConfig
        override val key = "a_w_clsth_fem_longer"

        /**
         * Each read builds a fresh set of the three singletons, and default is one of its members.
         */
        override val values get() =
            setOf(
                NoConfigVariant.noConfig,
                DefaultLengthVariant.defaultLength,
                LongerVariant.longer
            )

    }

    companion object {
        @JvmField
        val factory = ExperimentFactory()
    }

}
