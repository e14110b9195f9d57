/*
 * Builds state-builder blocks that register the code and gift-info state effects for the given
 * store through addUnordered.
 */
package app.referral

import app.miberio.dsl.InStateBuilderBlock

fun referralStateUpdater(store: ReferralProgramStore): InStateBuilderBlock.() -> Unit = {
    addUnordered(LoadCodeStateEffect(store))
}

fun giftInfoStateUpdater(store: ReferralProgramStore): InStateBuilderBlock.() -> Unit = {
    addUnordered(LoadGiftInfoStateEffect(store))
}
