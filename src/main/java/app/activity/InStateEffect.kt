package app.activity

import app.miberio.dsl.InStateBuilderBlock

class InStateEffect(private val delegate: FastingFlowStore) : (InStateBuilderBlock) -> Unit {
  override fun invoke(inStateBuilder: InStateBuilderBlock) {
    // Registers only LoadFastingEffect, through addUnordered, with this store as its delegate.
    inStateBuilder.addUnordered(LoadFastingEffect(delegate))
  }
}
