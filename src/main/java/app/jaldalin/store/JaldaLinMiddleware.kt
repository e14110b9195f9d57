/*
 * Side-effect operations called by the store handlers, one for each handled action, taking that
 * action's fields.
 */
package app.jaldalin.store

import app.deeplink3.DeepLink

interface JaldaLinMiddleware {
    suspend fun loadJaldaLin(deepLink: DeepLink?, state: JaldaLinState)
    fun onTipNowClicked(tipsUrl: String, coachId: String, coachName: String)
    fun onJaldaLinReceived(coachId: String, coachName: String)
    fun onLearnMoreClicked()
}
