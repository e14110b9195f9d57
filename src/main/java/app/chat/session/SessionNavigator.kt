package app.chat.session

import android.content.Context
import app.navigation7.NavGraph
import app.navigation9.DeepLinkNavigator

/**
 * Written from its one caller (app.bracelets.steps.SwitchingFactory's kind 1, which nothing builds): a navigator over the
 * navigation graph, the deep-link navigator and a context; the form only.
 */
class SessionNavigator(
    val navGraph: NavGraph,
    val deepLinkNavigator: DeepLinkNavigator,
    val context: Context,
)
