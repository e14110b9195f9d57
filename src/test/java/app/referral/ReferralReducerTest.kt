/*
 * Checks ReferralReducer on plain states. Gift info only shows when no code is loaded, and the
 * source set by UpdateSource is cleared by BackClicked.
 */
package app.referral

import app.referral.ReferralProgramState.ReferralCodeState
import app.referral.model.GiftInfo
import app.referral.model.GiftInfoModel
import app.referral.model.ReferralCode
import app.referral.model.ReferralLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReferralReducerTest {

    private val reducer = ReferralReducer()
    private val gift = GiftInfoModel.StorePercent("20")
    /**
     * The code carries the same gift as the GiftInfo used below.
     */
    private val code = ReferralCode("ABC", ReferralLink("example.org", 3, "en"), gift)

    @Test
    fun giftInfoDoesNotReplaceALoadedCodeButFillsAnEmptyScreen() {
        val withCode = reducer(ReferralProgramState(ReferralCodeState.LoadingState, null), ReferralAction.CodeLoaded(code))

        // A state that holds a loaded code comes back equal after GiftInfoLoaded, so the code
        // stays on screen.
        assertEquals(withCode, reducer(withCode, ReferralAction.GiftInfoLoaded(GiftInfo(gift))))
        // From InitialState, the same action gives GiftInfoLoadedState carrying the gift.
        assertEquals(
            ReferralCodeState.GiftInfoLoadedState(GiftInfo(gift)),
            reducer(ReferralProgramState(ReferralCodeState.InitialState, null), ReferralAction.GiftInfoLoaded(GiftInfo(gift))).codeState,
        )
    }

    @Test
    fun theSourceLastsUntilBackIsClicked() {
        val state = reducer(ReferralProgramState(ReferralCodeState.InitialState, null), ReferralAction.UpdateSource("profile"))

        assertEquals("profile", state.source)
        assertNull(reducer(state, ReferralAction.BackClicked).source)
    }
}
