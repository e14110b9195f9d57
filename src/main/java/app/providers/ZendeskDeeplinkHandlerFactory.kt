package app.providers

import app.navigation7.ZendeskDeeplinkHandler
import androidx.navigation.NavController
import viewmodel.factory.ZendeskNavigatorImpl

/**
 * Builds a ZendeskDeeplinkHandler from a NavController and a ZendeskNavigatorImpl.
 */
internal interface ZendeskDeeplinkHandlerFactory {
    fun create(
        modelProjections: NavController,
        interactions: ZendeskNavigatorImpl
    ): ZendeskDeeplinkHandler
}
