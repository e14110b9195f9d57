/*
 * Builds the secure token storage (TokenStorage, imported here as SecureStorage) from an
 * application context, creating a new storage object on each get call.
 */
package app.network4

import android.content.Context
import app.security.storage.TokenStorage as SecureStorage
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class ContextStoreFactory(
    val contextProvider: Provider<Context>,
) : Factory<SecureStorage> {

    override fun get(): SecureStorage {
        return SecureStorage(
            context = contextProvider.get(),
        )
    }

    companion object {
        fun create(contextProvider: InstanceFactory<Context>): ContextStoreFactory {
            return ContextStoreFactory(contextProvider)
        }
    }
}
