/*
 * Configures a DefaultHttpDataSource.Factory, the type the cache data source factories take as
 * their upstream. It sets a user agent built from the app version and 30-second connect and read
 * timeouts.
 */
package app.media.di

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.media3.datasource.DefaultHttpDataSource
import app.constants.AppConstants
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class HttpDataSourceFactory(
    @JvmField val module: MediaModule,
    contextProvider: InstanceFactory<Context>
) : Factory<DefaultHttpDataSource.Factory> {
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    override fun get(): DefaultHttpDataSource.Factory {
        val context = contextProvider.get()
        return DefaultHttpDataSource.Factory().run {
            val appId = AppConstants.appId
            // If the package lookup fails, the version appears as "?" in the user agent; a null
            // versionName would appear as "null" through string concatenation.
            val versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) { "?" }
            setUserAgent(
                "FitnessApp/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") AndroidXMedia3/1.9.0"
            )
            setConnectTimeoutMs(30_000)
            setReadTimeoutMs(30_000)
        }
    }

}
