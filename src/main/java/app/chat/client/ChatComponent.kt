/*
 * Declares a dependency component that hands out repositories and band-related objects, several of
 * them built from a CaloriesDependencies argument, while the nested Factory creates one component
 * for a given Stream chat User. Callers get a component from Factory.createClient and then request
 * each object through its getter; whether instances are cached or shared is left to
 * implementations.
 */
package app.chat.client

import io.getstream.chat.android.models.User
import chatapi.ArcTail
import chatapi.BandEvent
import chatapi.BandSettingsViewStateMapper
import chatapi.BandUpdateState
import chatapi.BillingResultContinuation
import chatapi.CaloriesDependencies
import chatapi.CaloriesRepository
import chatapi.PersonalProgramAction
import chatapi.SyncStateRepository
import chatapi.TrainingsRepositoryImpl
import chatapi.UserRepository

interface ChatComponent {
    fun getCaloriesRepository(): CaloriesRepository
    fun getTrainingsRepository(healthConfig: CaloriesDependencies): TrainingsRepositoryImpl
    fun getSyncStateRepository(): ArcTail
    fun getNorteTixRepository(healthConfig: CaloriesDependencies): PersonalProgramAction
    fun getCountryRepository(): UserRepository
    fun getBandUpdateListener(): SyncStateRepository
    fun getBandEventObserver(
        healthConfig: CaloriesDependencies,
        bandEvent: BandEvent,
        packageName: BillingResultContinuation,
    ): BandSettingsViewStateMapper
    fun getBandUpdateSynchronizer(
        healthConfig: CaloriesDependencies,
        bandEvent: BandEvent,
    ): BandUpdateState

    interface Factory {
        fun createClient(user: User): ChatComponent
    }
}
