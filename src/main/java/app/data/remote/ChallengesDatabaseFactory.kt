package app.data.remote

import android.content.Context
import androidx.room.Room
import com.jalvivo.obvibex.datachallengesnew.database.ChallengesDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import trainings.storage.TrainingsDataStore

/**
 * The id picks what get() builds. The result is typed Any, so callers must cast
 * it.
 */
class ChallengesDatabaseFactory(
  private val contextProvider: Provider<Context>,
  private val id: Int
) : Factory<Any> {
  // 0 provides the challenges database, any other id the data store
  override fun `get`(): Any = when (id) {
    0 -> {
      // The application context keeps the database from holding a shorter-lived context.
      val applicationContext = contextProvider.`get`().applicationContext
      // Each get() with id 0 builds a new Room database on this file name.
      val builder = Room.databaseBuilder(applicationContext, ChallengesDatabase::class.java,
          "challenges_new_weightloss.db")
      builder.fallbackToDestructiveMigration()
      builder.build()
    }

    else -> TrainingsDataStore(contextProvider.`get`())
  }

  public companion object {
    @JvmStatic
    public fun challengesDatabase(contextProvider: InstanceFactory<Context>): ChallengesDatabaseFactory = ChallengesDatabaseFactory(contextProvider,
        0)

    @JvmStatic
    public fun dataStore(contextProvider: InstanceFactory<Context>): ChallengesDatabaseFactory = ChallengesDatabaseFactory(contextProvider,
        1)
  }
}
