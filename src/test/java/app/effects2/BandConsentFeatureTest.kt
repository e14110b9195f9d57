package app.effects2

import android.app.Application
import analytics.bracelet.AcceptConsentClicked2
import analytics.bracelet.ConsentCheckboxClicked
import app.bracelet.BraceletActivationActions
import app.bracelet.IntercomHandler
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BandConsentFeatureTest {

    @Test
    fun aCheckboxTapUpdatesTheBandConsentAndAcceptingIntercomLoadsItsView() {
        val calls = mutableSetOf<String>()
        val feature = BandConsentFeature(
            recorder(BraceletActivationActions::class.java, calls),
            recorder(IntercomHandler::class.java, calls),
        )
        val state = GlobalState()
        val source = IntercomViewSource.values().first()

        runMiddleware(
            feature, state,
            ConsentCheckboxClicked(ConsentType.FIRMWARE_ANALYTICS, true),
            AcceptConsentClicked2(source),
        )

        assertEquals(
            setOf(
                "updateConsent [${state.braceletsState.activationSource}, FIRMWARE_ANALYTICS, true]",
                "loadIntercomView [$source]",
            ),
            calls,
        )
    }
}
