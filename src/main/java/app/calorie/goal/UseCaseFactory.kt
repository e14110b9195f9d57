/*
 * Builds one of three objects on each get() call, chosen by a switch id fixed at construction, by
 * casting the provider's current value to the type that object's constructor needs. The companion
 * functions bind the ids: 0 to SaveDishLogsUseCase, 1 to DelegatingKillSwitchUseCase, 2 to
 * PlayerControls.
 */
package app.calorie.goal

import androidx.media3.exoplayer.ExoPlayer
import app.calories.continuations.PresenterFactory
import app.calorietracker.CalorieTrackerRepository
import app.media.di.ApplicationModule
import app.player.PlayerControls
import dagger.internal.Factory
import dagger.internal.Provider
import killswitch.interactor.DelegatingKillSwitchUseCase
import kill.switches.repository.HeartRateViewModelFactory
import selmelia.SelmeLiaRepository

internal class UseCaseFactory(
    private val provider: Provider<*>,
    private val switchId: Int,
) : Factory<Any> {

    // The switch id picks which instance is built from the provider's value.
    override fun get() = when (switchId) {
        // Each get() reads the provider again and constructs a new instance; a provider value of
        // the wrong type throws ClassCastException.
        0 -> SaveDishLogsUseCase(provider.get() as CalorieTrackerRepository)
        1 -> DelegatingKillSwitchUseCase(provider.get() as SelmeLiaRepository)
        else -> PlayerControls(provider.get() as ExoPlayer)
    }

    companion object {
        fun createRepositoryBound(repository: PresenterFactory) =
            UseCaseFactory(provider = repository, switchId = 0)

        fun createBraleRoBound(braleRo: HeartRateViewModelFactory) =
            UseCaseFactory(provider = braleRo, switchId = 1)
        fun createPlayerBound(module: ApplicationModule,  player: Provider<ExoPlayer>) =
            UseCaseFactory(provider = player, switchId = 2)
    }
}
