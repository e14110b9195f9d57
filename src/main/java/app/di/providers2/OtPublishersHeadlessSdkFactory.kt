package app.di.providers2

import android.content.Context
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

/**
 * Factory class for providing an instance of [OTPublishersHeadlessSDK].
 *
 * This factory retrieves a [Context] at runtime from the provider,
 * which is then used to instantiate the SDK.
 *
 * @property contextProvider Provider to get the [Context] at runtime.
 */
class OtPublishersHeadlessSdkFactory(
    contextProvider: InstanceFactory<Context>
) : Factory<OTPublishersHeadlessSDK> {

    val contextProvider: Provider<Context> = contextProvider

    /**
     * Creates a new instance of [OTPublishersHeadlessSDK] using the provided context.
     *
     * @return An initialized instance of [OTPublishersHeadlessSDK].
     */
    override fun get(): OTPublishersHeadlessSDK {
        val context = contextProvider.get()
        // A new SDK object is constructed on every get() call. Any sharing of one instance has to
        // come from how this factory is scoped where it is used.
        return OTPublishersHeadlessSDK(context)
    }
}
