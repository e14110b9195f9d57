package app.schedule

import dagger.internal.Factory
import dagger.internal.Provider
import data.schedule.TrainingDataSource

/**
 * Hands on the fasting repository (the TrainingDataSource) its provider gives, for the fasting
 * use cases MigrationsFactory builds.
 */
class TrainingDataSourceFactory(
    private val fastingRepositoryProvider: Provider<TrainingDataSource>,
) : Factory<TrainingDataSource> {

    override fun get(): TrainingDataSource = fastingRepositoryProvider.get()
}
