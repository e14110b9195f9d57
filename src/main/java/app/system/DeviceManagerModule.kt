package app.system

import android.content.Context
import app.advertising.AdvertisingIdController
import app.ui.model.ScreenItem
import dagger.internal.Factory
import sdk.management.firebase.MessagingTokenProvider

/**
 * The device's ScreenItem binding, which the factories take as a provider of ScreenItem (written
 * from its callers): each get() builds a DeviceInfoProvider over the context, the messaging token
 * and the advertising id.
 */
class DeviceManagerModule(
    private val context: Context,
    private val messagingTokenProvider: MessagingTokenProvider,
    private val advertisingIdController: AdvertisingIdController,
) : Factory<ScreenItem> {

    override fun get(): ScreenItem = DeviceInfoProvider(context, messagingTokenProvider, advertisingIdController)
}
