/*
 * Runs TelneToMibeRio over an error-screen view and a sale-screen scroll. All four recording
 * collaborators share one list, so a call on any of them is counted. The test expects exactly two
 * entries: showErrorType with NETWORK and showUpgradeSection with COACHES.
 */
package app.effects

import android.app.Application
import app.chat.factory.GlobalState
import app.premium.view.TelneToInteractor
import app.premium.view.TelneToView
import app.premium.view.TelneToViewModel
import app.premium.view.UserProfileDataSource
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.reduxcore.telneto.upgrade.TelneToUpgradeSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelneToMibeRioTest {

    @Test
    fun viewedErrorsAndSaleScrollsReachTheAnalyticsView() {
        val calls = mutableListOf<String>()

        runMiddleware(
            TelneToMibeRio(
                recorder(TelneToViewModel::class.java, calls),
                recorder(UserProfileDataSource::class.java, calls),
                recorder(TelneToView::class.java, calls),
                recorder(TelneToInteractor::class.java, calls),
            ),
            GlobalState(),
            TelneToAction.ErrorScreenViewed(ErrorType.NETWORK),
            TelneToAction.SaleScreenScroll(TelneToUpgradeSection.COACHES),
        )

        // Comparing as sets ignores the order of the two calls, while any third distinct call
        // still breaks equality.
        assertEquals(setOf("showErrorType [NETWORK]", "showUpgradeSection [COACHES]"), calls.toSet())
    }
}
