/*
 * Opens the Room course database. The context and the migration array are taken from their
 * providers on every get(), and the migrations are applied when the stored schema is older.
 */
package course.content

import android.content.Context
import androidx.room.Room
import com.jalvivo.obvibex.datacourse.database.CourseDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import androidx.room.migration.Migration as CourseMigration

class CourseDatabaseProvider(
    private val contextProvider: Provider<Context>,
    private val migrationsProvider: Provider<Array<CourseMigration>>,
) : Factory<CourseDatabase> {

    override fun get(): CourseDatabase {
        val context = contextProvider.get()
        val migrations = migrationsProvider.get()

        // The application context keeps the database from holding a shorter-lived context. When
        // the given migrations offer no path from the stored version,
        // fallbackToDestructiveMigration recreates the tables and the stored course data is lost.
        return Room
            .databaseBuilder(context.applicationContext, CourseDatabase::class.java, "course_weightloss.db")
            .addMigrations(*migrations)
            .fallbackToDestructiveMigration()
            .build()
    }

    companion object {
        @JvmStatic
        fun create(
            contextProvider: InstanceFactory<Context>,
            migrationsProvider: Provider<Array<CourseMigration>>,
        ): CourseDatabaseProvider = CourseDatabaseProvider(contextProvider, migrationsProvider)
    }

}
