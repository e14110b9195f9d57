/*
 * Dependency-injection factory that, depending on the kind it was built with, yields either a
 * CalorieGoalViewStateAction wrapping the repository from its provider or a Room
 * CalorieTrackerDatabase built from the provided Context. The two companion functions fix that
 * kind, so the provider's value must match it: a repository for REPOSITORY, a Context for
 * DATABASE, or the cast in get fails.
 */
package app.calorie.goal

import app.profile.redux.CalorieGoalViewStateAction
import android.content.Context
import androidx.room.Room
import app.calorietracker.CalorieTrackerRepository
import app.calories.continuations.PresenterFactory
import calories.migration.CalorieDishesMigration
import calories.migration.CustomCaloriesMigration
import calories.migration.DishesFtsMigration
import calories.migration.SnackMealTypeMigration
import com.jalvivo.obvibex.data.calories.local.CalorieTrackerDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class CalorieTrackerProvider(
    private val provider: Provider<*>,
    private val kind: Int,
) : Factory<Any?> {

    /**
     * Any kind other than REPOSITORY, not only DATABASE, takes the database branch, and each call
     * builds a new object.
     */
    override fun get(): Any? = when (kind) {
        REPOSITORY -> CalorieGoalViewStateAction(provider.get() as CalorieTrackerRepository)
        else -> {
            val context = provider.get() as Context
            val migrations = arrayOf(
                CalorieDishesMigration(1, 2),
                CustomCaloriesMigration(2, 3),
                DishesFtsMigration(3, 4),
                SnackMealTypeMigration(8, 9),
            )

            val builder = Room.databaseBuilder(
                context.applicationContext,
                CalorieTrackerDatabase::class.java, "calorie_tracker_weightloss.db"
            )
            builder.addMigrations(*migrations)
            // Upgrades with no registered path, such as version 4 to 8, make Room drop and
            // recreate the tables, losing stored data.
            builder.fallbackToDestructiveMigration()
            builder.build()
        }
    }

    companion object {
        const val REPOSITORY = 0

        const val DATABASE = 1

        @JvmStatic
        fun createDatabase(provider: InstanceFactory<*>): CalorieTrackerProvider {
            return CalorieTrackerProvider(provider, DATABASE)
        }

        @JvmStatic
        fun createRepository(provider: PresenterFactory<*>): CalorieTrackerProvider {
            return CalorieTrackerProvider(provider, REPOSITORY)
        }
    }
}
