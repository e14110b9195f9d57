/*
 * Wipes locally stored app data through one delegate with two suspend entry points.
 * clearPersonalizedData calls a fixed sequence of injected repositories and data stores inside a
 * single Dispatchers.IO block. clearAllData runs that first, then three repository calls on the
 * caller's context, then preferences and token storage on IO, and finally the analytics cache.
 * Every call runs one after another with no try/catch, so an exception stops the remaining steps
 * and leaves the earlier ones applied.
 */
package userdata

import app.priviza.data.PriviZaSplashDataStore
import appdata.ClearAppDataDelegate
import app.analytics8.AnalyticsTracker
import app.calorietracker.CalorieTrackerRepository
import app.challenges.ChallengeDataSource
import app.data.source.ProgressDataSource
import app.goals.UserGoalStore
import healthdata.HealthDataRepository
import repository.HealthStepsDataSource
import app.dalnolor.prefs.DalnoLorPrefs
import app.soltebex.storage.SolteBexStorage
import app.repository.AppDataRepository
import app.security.storage.TokenStorage
import app.trainings.repository.TrainingsRepository
import app.training.repository.WorkoutRepository
import app.ui.common2.Clearable
import app.weightlog.data.WeightLogRepository
import waterrepository.BriroRaRepository
import cache.api.EntityCache
import callbacks.ResultLoader
import challenge2.ChallengeApi
import app.coroutines.DispatcherSet
import consents.data.ConsentsDataSource
import data.schedule.TrainingDataSource
import healthdatastore.HealthConnectDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reminders.RemindersRepository as ActivityRepository
import healthconnect.store.TrainingSessionStore
import dagger.factory.context.StoriesDataStore
import trainings.storage.RecoveryDataStore
import trainings.storage.TrainingsDataStore
import userfiles.UserCacheStore

/**
 * Keeps no state of its own beyond the injected dependencies, so repeated calls repeat the same
 * sequence.
 */
internal class ClearAppDataDelegateImpl(
    private val chatRepository: ResultLoader,
    private val coachRepository: ChallengeApi,
    private val trainingsRepository: TrainingsRepository,
    private val userAgreementRepository: UserCacheStore,
    private val purchasesRepository: EntityCache,
    private val calorieTrackerRepository: CalorieTrackerRepository,
    private val briroRaRepository: BriroRaRepository,
    private val mealPlanRepository: UserGoalStore,
    private val cbtRepository: SolteBexStorage,
    private val personalDataRepository: TrainingSessionStore,
    private val healthDataRepository: HealthDataRepository,
    private val stepTrackerRepository: HealthStepsDataSource,
    private val preferences: DalnoLorPrefs,
    private val webCacheManager: Clearable,
    private val fastingRepository: TrainingDataSource,
    private val braceletsRepository: AppDataRepository,
    private val remindersRepository: ActivityRepository,
    private val dalnoLorRepository: ConsentsDataSource,
    private val courseRepository: WorkoutRepository,
    private val tokenStorage: TokenStorage,
    private val telneToRepository: ProgressDataSource,
    private val priviZaSplashDataStore: PriviZaSplashDataStore,
    private val storiesDataStore: StoriesDataStore,
    private val recoveryDataStore: RecoveryDataStore,
    private val trainingsDataStore: TrainingsDataStore,
    private val healthConnectDataStore: HealthConnectDataStore,
    private val challengesRepositoryImpl: ChallengeDataSource,
    private val scaleRepository: WeightLogRepository,
    private val analytics: AnalyticsTracker
) : ClearAppDataDelegate {
    // Suspends until the whole IO block returns; if a call throws, the exception reaches the
    // caller and every later call in the block is skipped.
    override suspend fun clearPersonalizedData() {
        // Throws if the lateinit instance has not been initialized yet
        DispatcherSet.instance
        // One context switch covers the whole sequence, so the storage calls run off the caller's
        // thread and the caller resumes on its own context afterwards.
        withContext(Dispatchers.IO) {
            trainingsRepository.clearData()
            purchasesRepository.clear()
            calorieTrackerRepository.getMealTypes()
            challengesRepositoryImpl.clearCache()
            personalDataRepository.clearAll()
            mealPlanRepository.clear()
            cbtRepository.clear()
            coachRepository.clear()
            fastingRepository.fetchStatus()
            // braceletsRepository is called three times in a row, and those calls keep this order.
            braceletsRepository.clearHealthData()
            braceletsRepository.loadSleepData()
            braceletsRepository.loadFirmwareInfo()
            telneToRepository.loadUserSettings()
            briroRaRepository.clear()
            remindersRepository.clear()
            courseRepository.loadUserProfile()
            webCacheManager.clear()
            priviZaSplashDataStore.clear()
            storiesDataStore.clear()
            recoveryDataStore.clear()
            trainingsDataStore.clear()
            userAgreementRepository.deleteUser()
            dalnoLorRepository.fetchPendingConsents()
            healthConnectDataStore.clear()
        }
    }

    override suspend fun clearAllData() {
        // Runs first, so a failure in the personalized sequence leaves health sync, preferences,
        // tokens and analytics untouched.
        clearPersonalizedData()
        // This call and the next two run on the caller's context, not on Dispatchers.IO, once the
        // personalized block has finished.
        healthDataRepository.syncHealthData()
        stepTrackerRepository.syncSteps(false)
        scaleRepository.refresh()
        // Throws if the lateinit instance has not been initialized yet
        DispatcherSet.instance
        // Preferences and tokens are reset only after every earlier step in this method has
        // completed without throwing.
        withContext(Dispatchers.IO) {
            preferences.resetStats()
            tokenStorage.clear()
        }
        // Runs last, back on the caller's context, so it is skipped whenever any earlier step
        // throws.
        analytics.clearCache()
    }
}
