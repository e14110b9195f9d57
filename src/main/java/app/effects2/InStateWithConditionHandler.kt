package app.effects2

import app.miberio.dsl.InStateBuilderBlock

class InStateWithConditionHandler(
    private val owner: BandConsentFeature
) : ((InStateBuilderBlock) -> Unit) {
    override fun invoke(inStateWithCondition: InStateBuilderBlock) = inStateWithCondition.run {
        // StressDataEffect receives the BandConsentFeature owner; run makes the block
        // addUnordered's receiver.
        addUnordered(StressDataEffect(owner))
    }
}
