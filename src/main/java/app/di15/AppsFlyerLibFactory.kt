/*
 * Supplies Dagger with the AppsFlyer SDK's shared instance and keeps one stateless factory in
 * SingletonHolder for reuse.
 */
package app.di15

import com.appsflyer.AppsFlyerLib
import dagger.internal.Factory
import dagger.internal.Preconditions

class AppsFlyerLibFactory : Factory<AppsFlyerLib> {
    override fun get(): AppsFlyerLib {
        // If getInstance() returns null, checkNotNullFromProvides throws, so callers never receive
        // a null AppsFlyerLib.
        return Preconditions.checkNotNullFromProvides(AppsFlyerLib.getInstance())
    }
    
    object SingletonHolder {
        val INSTANCE = AppsFlyerLibFactory()
    }
}
