/*
 * Supplies a PersonalDataStore that wraps the PersonalDataDatabase from the injected provider,
 * building a new store on each get call.
 */
package app.di11

import com.jalvivo.obvibex.datapersonaldata.database.PersonalDataDatabase
import dagger.internal.Factory
import dagger.internal.Provider
import personaldata.analytics.PersonalDataStore

internal class LocalStoreFactory(private val databaseProvider: Provider<PersonalDataDatabase>) : Factory<PersonalDataStore> {

    override fun get(): PersonalDataStore {
        val database = databaseProvider.get()
        return PersonalDataStore(database)
    }
}
