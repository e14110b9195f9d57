/*
 * A Dagger factory whose kind picks the product. createPackageName gives kind 0, which reads
 * packageName from the provided Context. createWrapped gives kind 1, which casts the provided
 * object to UserGoalStore.
 */
package app.di5

import android.content.Context
import app.goals.UserGoalStore
import app.mealplan.data.AiFeedbackBannerDefaults
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import mealplan.usecase.GenerateMealPlanUseCase

/** Kind 0 provides the application package name, any other kind a [GenerateMealPlanUseCase]. */
class ProviderFactory(
    @JvmField val provider: Provider<*>,
    @JvmField val kind: Int,
) : Factory<Any> {

    override fun get(): Any = when (kind) {
        0 -> {
            val context = provider.get() as Context
            val packageName = context.packageName
            // Throws when packageName is null, so kind 0 never returns null.
            Preconditions.checkNotNullFromProvides(packageName)
            packageName
        }
        else -> {
            GenerateMealPlanUseCase(provider.get() as UserGoalStore)
        }
    }

    companion object {
        @JvmStatic
        fun createPackageName(provider: InstanceFactory<*>) = ProviderFactory(provider, 0)

        @JvmStatic
        fun createWrapped(provider: AiFeedbackBannerDefaults) = ProviderFactory(provider, 1)
    }
}
