/*
 * Dagger factory that builds a Gson which maps camelCase fields to lower_case_with_underscores
 * names and applies one exclusion strategy to both writing and reading.
 */
package app.di.gson

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.internal.Factory
import dagger.internal.Provider
import debugpanel3.SuperClassFieldExcludeStrategy

class GsonProvider(
    private val excludeStrategyProvider: Provider<SuperClassFieldExcludeStrategy>
) : Factory<Gson> {
    override fun get(): Gson {
        val excludeStrategy = excludeStrategyProvider.get()

        // A new Gson is built on each get(); for example a field stepCount is written and read as
        // step_count.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .addSerializationExclusionStrategy(excludeStrategy)
            .addDeserializationExclusionStrategy(excludeStrategy)
            .create()
    }

    companion object {
        /**
         * Plain wrapper around the constructor, so either can be used to get the factory.
         */
        fun create(
            excludeStrategyProvider: Provider<SuperClassFieldExcludeStrategy>
        ) = GsonProvider(excludeStrategyProvider)
    }
}
