/*
 * Checks PromoCodeReducer transitions. Starting the flow and then typing a code gives a Validation
 * state with line breaks stripped. A loaded offer gives OfferAvailable, which carries only the
 * source forward from Validation. A keystroke that arrives while an offer is shown leaves the
 * state untouched.
 */
package promo.state

import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import promo.domain.PromoCode

class PromoCodeReducerTest {

    private val reducer = PromoCodeReducer()

    @Test
    fun anEnteredCodeLosesItsLineBreaksAndTheOfferKeepsOnlyTheSource() {
        val started = reducer(PromoCodeState.Initial, PromoCodeAction.StartPromoCodeFlow(PromoCodeSource.PROFILE_SCREEN))
        // "AB\r\nC" is expected to become "ABC", with both the carriage return and the newline
        // removed, and the request state Idle.
        val typed = reducer(started, PromoCodeAction.PromoCodeUpdated("AB\r\nC"))
        assertEquals(PromoCodeState.Validation("ABC", RequestState.Idle, PromoCodeSource.PROFILE_SCREEN), typed)

        val code = PromoCode("ABC", "monthly" to "yearly")
        assertEquals(
            PromoCodeState.OfferAvailable(code, emptyList(), PromoCodeSource.PROFILE_SCREEN),
            reducer(typed, PromoCodeAction.OfferLoaded(code, emptyList())),
        )
    }

    @Test
    fun aLateKeystrokeDoesNotReplaceAnOffer() {
        val offer = PromoCodeState.OfferAvailable(PromoCode("ABC", "a" to "b"), emptyList(), PromoCodeSource.DEEP_LINK)
        // assertSame requires the very same instance back, not just an equal one.
        assertSame(offer, reducer(offer, PromoCodeAction.PromoCodeUpdated("X")))
    }
}
