/*
 * Declares display callbacks. There are three ways to report an error (a load failure, a general
 * throwable, or an ErrorType), plus calls to show an upgrade section, show offers and hide
 * loading.
 */
package app.premium.view

import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.reduxcore.telneto.upgrade.TelneToUpgradeSection
import progressevents.ProgressPayload.MyProgressScreenViewPayload

interface TelneToView {

    fun showLoadError(throwable: Throwable)
    fun showError(throwable: Throwable)
    fun showErrorType(errorType: ErrorType)
    fun showUpgradeSection(upgradeSection: TelneToUpgradeSection)

    fun showOffers(payload: MyProgressScreenViewPayload)

    fun hideLoading()
}
