package chats

/**
 * The navigator the scale chats consent screen is injected with: the app's deep-link navigator
 * (the component's deepLinkNavigatorProvider).
 */
typealias ChatsNavigator = app.navigation9.DeepLinkNavigator
