/*
 * Opens the Room database file for personal data, passing the application context.
 */
package app.di11

import android.content.Context
import androidx.room.Room
import com.jalvivo.obvibex.datapersonaldata.database.PersonalDataDatabase
import dagger.internal.Factory
import dagger.internal.Provider

internal class PersonalDataDatabaseFactory(private val contextProvider: Provider<Context>) : Factory<PersonalDataDatabase> {

    override fun get(): PersonalDataDatabase {
        val context = contextProvider.get()
        return Room.databaseBuilder(context.applicationContext, PersonalDataDatabase::class.java, "personal_data_weightloss.db").apply {
            // When the schema version changes and no migration is supplied, Room drops and
            // recreates the tables, so stored rows are lost.
            fallbackToDestructiveMigration()
        }.build()
    }
}
