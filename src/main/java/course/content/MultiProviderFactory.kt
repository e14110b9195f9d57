/*
 * Produces one of two objects, chosen by the variant fixed at construction. It casts the value of
 * its single injected provider to the type that variant needs.
 */
package course.content

import app.di.source.StateHolderFactory
import app.domain.model.TimeProvider
import dagger.internal.Factory
import dagger.internal.Provider
import app.redux.ActionDispatcher
import migrations.CourseMigration
import migrations.CourseTimeMigration
import nortetix.screens.IntercomViewStateMapper

class MultiProviderFactory(
    private val provider: Provider<*>,
    private val variant: Int,
) : Factory<Any> {

    // Variant 0 supplies the course database migrations, any other variant the Intercom view state mapper.
    override fun get(): Any = when(variant) {
        // Here the provider must yield a TimeProvider, and for other variants an ActionDispatcher.
        // A wrong type throws ClassCastException when get() runs.
        0 -> arrayOf<CourseMigration>(CourseTimeMigration(provider.get() as TimeProvider))
        else -> IntercomViewStateMapper(provider.get() as ActionDispatcher)
    }

    /**
     * create always uses variant 0, so factories made through it yield the migration array.
     */
    companion object {
        @JvmStatic
        fun create(provider: StateHolderFactory) : MultiProviderFactory = MultiProviderFactory(provider, 0)
    }

}
