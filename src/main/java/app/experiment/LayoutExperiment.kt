/*
 * Represents one layout experiment with four variants (new layout, old layout, default and
 * no-config), each a KeyedValue subclass with a single shared instance in its companion object.
 * ExperimentFactory carries the matching key, lists all four instances and supplies the no-config
 * one as the default. Each variant's equals and hashCode depend on its subclass alone, and the
 * isOldOrNewLayout extension relies on that to match either layout variant by type.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

sealed class LayoutExperiment(
    final override val value: String
) : KeyedValue<String>("wl_android_su_bmi", value) {

    class NewLayoutVariant(
        value: String
    ) : LayoutExperiment(value) {
        companion object {
            @JvmField
            val newLayout = NewLayoutVariant("new_layout")
        }

        /**
         * Matches any NewLayoutVariant regardless of value; the constant hashCode keeps sets
         * consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NewLayoutVariant
        }

        override fun hashCode() = -1922433413

        /**
         * The display label VariationB belongs to the new layout and VariationA below to the old
         * one, so the labels do not follow the class names.
         */
        override fun toString() = "VariationB"
    }

    class OldLayoutVariant(
        value: String
    ) : LayoutExperiment(value) {
        companion object {
            @JvmField
            val oldLayout = OldLayoutVariant("old_layout")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is OldLayoutVariant
        }

        override fun hashCode() = -1922433414

        override fun toString() = "VariationA"
    }

    class DefaultLayoutVariant(
        value: String
    ) : LayoutExperiment(value) {
        companion object {
            @JvmField
            val defaultLayout = DefaultLayoutVariant("def")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is DefaultLayoutVariant
        }

        override fun hashCode() = -61661227

        override fun toString() = "Default"
    }

    class NoConfigVariant(
        value: String
    ) : LayoutExperiment(value) {
        companion object {
            @JvmField
            val noConfig = NoConfigVariant("noconfig")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoConfigVariant
        }

        override fun hashCode() = 1927500111

        override fun toString() = "NoConfig"
    }

    class ExperimentFactory : KeyedValueSet<LayoutExperiment> {

        override val default get() = NoConfigVariant.noConfig
        override val key = "wl_android_su_bmi"

        /**
         * A fresh set is built on each read.
         */
        override val values get() =
            setOf(
                NoConfigVariant.noConfig,
                DefaultLayoutVariant.defaultLayout,
                OldLayoutVariant.oldLayout,
                NewLayoutVariant.newLayout
            )

    }

    companion object {
        @JvmField
        val factory = ExperimentFactory()
    }

}
