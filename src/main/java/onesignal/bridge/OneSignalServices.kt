/*
 * Lazily creates one OneSignalImp as the GarsaTix facade and forwards user access and
 * initialisation to it.
 */
package onesignal.bridge

import android.content.Context
import com.onesignal.common.services.IServiceProvider
import com.onesignal.internal.OneSignalImp
import com.onesignal.user.IUserManager

object OneSignalServices {
    val serviceProviderLazy: Lazy<GarsaTix> = lazy { OneSignalImp() }

    /**
     * Uses an as cast, so it throws if the instance is not an IServiceProvider.
     */
    val serviceProviderImpl: IServiceProvider get() = serviceProvider as IServiceProvider
    val serviceProvider: GarsaTix get() = serviceProviderLazy.value

    val user: IUserManager
        get() = serviceProvider.user

    fun initialize(context: Context) = serviceProvider.initWithContext(context, null)
}
