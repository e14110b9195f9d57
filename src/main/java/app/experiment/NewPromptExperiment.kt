/*
 * Models one prompt experiment as a new-prompt, a default and a no-config variant, each a
 * KeyedValue subclass with one shared companion instance. ExperimentFactory holds the same key
 * literal, exposes the three instances and returns the no-config instance as the default.
 * Subclass-only equality means the value string never decides whether two variants are equal.
 */
package app.experiment

import app.keyed.KeyedValue
import app.keyed.KeyedValueSet

sealed class NewPromptExperiment(
    final override val value: String
) : KeyedValue<String>("wl_f_a_new_prmt", value) {

    class NewPromptVariant(
        value: String
    ) : NewPromptExperiment(value) {
        companion object {
            @JvmField
            val newPrompt = NewPromptVariant("db_new_prmt")
        }

        /**
         * Any NewPromptVariant equals newPrompt, e.g. NewPromptVariant("x"), and the fixed
         * hashCode matches that rule.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NewPromptVariant
        }

        override fun hashCode() = -2145393428

        override fun toString() = "VariationA"
    }

    class DefaultDbVariant(
        value: String
    ) : NewPromptExperiment(value) {
        companion object {
            @JvmField
            val defaultDb = DefaultDbVariant("default_db")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is DefaultDbVariant
        }

        override fun hashCode() = -1196286301

        override fun toString() = "Default"
    }

    class NoConfigVariant(
        value: String
    ) : NewPromptExperiment(value) {
        companion object {
            @JvmField
            val noConfig = NoConfigVariant("noconfig")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is NoConfigVariant
        }

        override fun hashCode() = 1113861185

        override fun toString() = "NoConfig"
    }

    class ExperimentFactory : KeyedValueSet<NewPromptExperiment> {

        override val default get() = NoConfigVariant.noConfig
        /**
         * Must equal the key passed to KeyedValue above; the two literals are kept in step by
         * hand.
         */
        override val key = "wl_f_a_new_prmt"

        /**
         * A new set is built on every read.
         */
        override val values get() =
            setOf(
                DefaultDbVariant.defaultDb,
                NewPromptVariant.newPrompt,
                NoConfigVariant.noConfig
            )

    }

    companion object {
        @JvmField
        val factory = ExperimentFactory()
    }

}
