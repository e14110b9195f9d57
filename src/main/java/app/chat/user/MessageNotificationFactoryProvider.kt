/*
 * Supplies a `MessageNotificationFactory` built from a `NotificationConfig` and a separately given
 * builder transformer. Each `invoke` creates a new factory and calls
 * `notificationChannelProvider()` again to read the channel id.
 */
package app.chat.user

class MessageNotificationFactoryProvider(
    private val config: NotificationConfig,
    private val builderTransformer: NotificationBuilderTransformer,
) : Function0<MessageNotificationFactory> {
    override fun invoke(): MessageNotificationFactory {
        return MessageNotificationFactory(
            context = config.context,
            notificationManager = config.notificationManager,
            notificationChannelId = config.notificationChannelProvider().id,
            userIconBuilder = config.userIconBuilder,
            newMessageIntent = config.newMessageIntent,
            notificationTextFormatter = config.notificationTextFormatter,
            actionsProvider = config.actionsProvider,
            notificationBuilderTransformer = builderTransformer,
        )
    }
}
