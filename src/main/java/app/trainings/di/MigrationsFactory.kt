/*
 * Supplies one of two objects depending on providerId: the migration array for the trainings
 * database, or a StartFastingDayUseCase. The sourceProvider is cast to the factory type that the
 * chosen branch needs. A mismatched pair of id and provider therefore fails with a
 * ClassCastException when get is called. Each call builds new instances.
 */
package app.trainings.di

import app.database.migrations.AppMigration
import app.di.source.StateHolderFactory
import app.domain.model.TimeProvider
import app.database.migrations.CollectionsMigration
import app.database.migrations.EquipmentImageMigration
import app.database.migrations.ExerciseTypesMigration
import app.database.migrations.PhaseWorkoutIndexMigration
import app.database.migrations.ProgramProgressDateMigration
import app.database.migrations.ProgramProgressTempMigration
import app.database.migrations.ProgramSessionsMigration
import app.database.migrations.ProgramWorkoutsMigration
import app.database.migrations.VersionedProgramsMigration
import app.database.migrations.WorkoutsProgressMigration
import app.fasting.sync.StartFastingDayUseCase
import app.schedule.TrainingDataSourceFactory
import dagger.internal.Factory

class MigrationsFactory(
    val sourceProvider: Factory<*>,
    val providerId: Int,
) : Factory<Any> {

    // 0 gives the trainings database migrations, any other id the use case
    override fun get(): Any =
        when (providerId) {
            0 -> {
                // Only this branch needs a TimeProvider, and only ProgramProgressDateMigration
                // uses it.
                val provider = sourceProvider as StateHolderFactory
                val timeProvider = provider.get() as TimeProvider
                // The first five migrations receive their start and end versions as arguments,
                // while the last five take no arguments. The array is passed unchanged to whoever
                // consumes it, such as the trainings database builder.
                arrayOf<AppMigration>(
                    ExerciseTypesMigration(1, 2),
                    WorkoutsProgressMigration(2, 3),
                    EquipmentImageMigration(4, 5),
                    CollectionsMigration(5, 6),
                    PhaseWorkoutIndexMigration(6, 7),
                    ProgramWorkoutsMigration(),
                    ProgramSessionsMigration(),
                    ProgramProgressDateMigration(timeProvider),
                    ProgramProgressTempMigration(),
                    VersionedProgramsMigration(),
                )
            }
            else -> {
                // Any id other than 0 lands here, so for example an id of 1 or -1 both require a
                // TrainingDataSourceFactory.
                val provider = sourceProvider as TrainingDataSourceFactory
                StartFastingDayUseCase(provider.get())
            }
        }

}
