/*
 * Keeps access and refresh tokens in an encrypted preferences file named prefs_network, protected
 * by a master key in the Android Keystore. If building that store throws, the initializer deletes
 * the key and every copy of the file, then builds the store again. The stored tokens are lost, but
 * the app gets a working store. A second failure escapes the constructor.
 */
package app.security.storage

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.File
import java.security.KeyStore
import logging.Logger
import network.TokenStore

class TokenStorage(
    val context: Context,
) : TokenStore {

    val preferences: EncryptedSharedPreferences = try {
        createEncryptedPreferences()
    } catch (e: Throwable) {
        Logger.error(e, "Error occurred while trying to create shared preferences")
        // Try to reset the shared preferences
        synchronized(this) {
            try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                    load(null)
                }
                // MasterKey.Builder with no alias uses this same default alias, so the retry
                // creates a fresh key rather than reusing the old entry.
                keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)

                // Clear and commit settings
                context.getSharedPreferences("prefs_network", Context.MODE_PRIVATE).edit().apply {
                    clear()
                    commit()
                }

                // Delete the shared preferences file
                context.deleteSharedPreferences("prefs_network")
                // Removing the XML directly covers a file that survived deleteSharedPreferences.
                // Errors in this block are only logged, so the retry below still runs.
                val file = File(context.filesDir.parent + "/shared_prefs/prefs_network.xml")
                if (file.exists()) {
                    val status = file.delete()
                    Logger.info("Shared preferences file deleted=$status; path=${file.absolutePath}")
                } else {
                    Logger.debug("Shared preferences file non-existent; path=${file.absolutePath}")
                }
            } catch (e: Exception) {
                Logger.error(e, "Error occurred while trying to reset shared preferences")
            }
        }
        createEncryptedPreferences()
    }

    override fun saveRefreshToken(value: String) {
        preferences.edit().apply {
            putString("refresh", value)
            // apply() writes in the background, whereas clear() uses commit() and blocks until the
            // removal is written.
            apply()
        }
    }

    override fun getRefreshToken(): String {
        // Returns an empty string when no token is stored, since the default passed is non-null.
        return preferences.getString("refresh", "")!!
    }

    override fun clear() {
        preferences.edit().apply {
            clear()
            commit()
        }
    }

    override fun getAccessToken(): String {
        return preferences.getString("access", "")!!
    }

    override fun saveAccessToken(value: String) {
        preferences.edit().apply {
            putString("access", value)
            apply()
        }
    }

    @Synchronized
    fun createEncryptedPreferences(): EncryptedSharedPreferences {
        val masterKey = MasterKey.Builder(context).apply {
            setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        }.build()
        return EncryptedSharedPreferences.create(
            context,
            "prefs_network",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        ) as EncryptedSharedPreferences
    }
}
