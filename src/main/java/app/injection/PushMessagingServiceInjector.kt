/*
 * Fills a PushMessagingService's fields from providers on the AppComponent in a fixed order. Each
 * inject call fetches fresh values from the providers and constructs new router and wrapper
 * objects. The call ends by resolving the reusable scope without keeping the result.
 */
package app.injection

import com.jalvivo.obvibex.pushes.service.PushMessagingService
import dagger.android.AndroidInjector
import app.push.notifications.SupportNotificationsRouter
import streamchat.StreamChatFirebasePushWrapper

class PushMessagingServiceInjector(
    val component: AppComponent
) : AndroidInjector<PushMessagingService> {
    override fun inject(instance: PushMessagingService) {
        injectNotificationsHelper(instance)
        injectChatProvider(instance)
        injectProfileApi(instance)
        injectSupportNotificationsRouter(instance)
        injectStreamChatPushWrapper(instance)
        injectSchedulerProvider(instance)
        resolveReusableScope()
    }

    private fun injectNotificationsHelper(instance: PushMessagingService) {
        instance.helper = component.getNotificationHelper()
    }

    private fun injectChatProvider(instance: PushMessagingService) {
        instance.streamChatManager = component.chatProvider2.get()
    }

    private fun injectProfileApi(instance: PushMessagingService) {
        instance.intercomManager = component.profileApi.get()
    }

    private fun injectSupportNotificationsRouter(instance: PushMessagingService) {
        // The router is built per injection from the support manager and a second, separate
        // getNotificationHelper call.
        val provider = component.zendeskManager.get()
        val helper = component.getNotificationHelper()
        instance.zendeskPushHandler = SupportNotificationsRouter(provider, helper)
    }

    private fun injectStreamChatPushWrapper(instance: PushMessagingService) {
        // Needs nothing from the component, so a new wrapper is created for each service instance.
        instance.streamChatFirebasePushWrapper = StreamChatFirebasePushWrapper()
    }

    private fun injectSchedulerProvider(instance: PushMessagingService) {
        instance.pushTracker = component.actionDispatcherProvider.get()
    }

    private fun resolveReusableScope() {
        // Only resolves the scope; the value is not stored on the service.
        component.reusableScope.get()
    }
}
