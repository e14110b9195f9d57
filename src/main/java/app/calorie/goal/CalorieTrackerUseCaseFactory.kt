/*
 * Builds, on each get(), one of two objects chosen by which constructor ran: a
 * GetCalorieTrackerMealUseCase from a repository the provider yields, or a ThirdPartyMusicDetector
 * from a Context it yields. The companion's create and createWithContext pick the constructor, and
 * with it the type code.
 */
package app.calorie.goal

import android.content.Context
import app.audio.ThirdPartyMusicDetector
import app.calorietracker.CalorieTrackerRepository
import app.calories.continuations.PresenterFactory
import app.media.di.ApplicationModule
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class CalorieTrackerUseCaseFactory : Factory<Any> {
    // 0 provides the meal use case, 1 the music detector
    private val type: Int
    private val provider: Provider<*>

    constructor(provider: Provider<*>) {
        type = 0
        this.provider = provider
    }

    constructor(module: ApplicationModule, provider: Provider<*>) {
        type = 1
        this.provider = provider
    }

    /**
     * The provider's value is cast to the type the branch needs, so a provider of any other type
     * fails with ClassCastException; a new object is built on every call.
     */
    override fun get(): Any = when (type) {
        0 -> GetCalorieTrackerMealUseCase(provider.get() as CalorieTrackerRepository)
        else -> {
            val context = provider.get() as Context
            ThirdPartyMusicDetector(context)
        }
    }

    companion object {
        @JvmStatic
        fun create(presenterFactory: PresenterFactory) =
            CalorieTrackerUseCaseFactory(presenterFactory)

        @JvmStatic
        fun createWithContext(module: ApplicationModule, delegate: InstanceFactory<*>) =
            CalorieTrackerUseCaseFactory(module, delegate)
    }
}
