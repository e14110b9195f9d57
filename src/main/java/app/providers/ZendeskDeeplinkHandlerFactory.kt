package app.providers

import app.navigation7.ZendeskDeeplinkHandler
import app.regex.ShellModel
import viewmodel.factory.ZendeskNavigatorImpl

/**
 * Builds a ZendeskDeeplinkHandler from a ShellModel and a ZendeskNavigatorImpl.
 */
interface ZendeskDeeplinkHandlerFactory {
    fun create(
        modelProjections: ShellModel,
        interactions: ZendeskNavigatorImpl
    ): ZendeskDeeplinkHandler
}
