/*
 * Registers a ResetSoundsEffect for the owner store as an unordered effect on the given block.
 */
package app.viewmodel.provider

import app.miberio.dsl.InStateBuilderBlock

class StartStateCondition(val owner: WorkoutSoundsStore) : (InStateBuilderBlock) -> Unit {
  override fun invoke(
    onExitState: InStateBuilderBlock
  ) {
    onExitState.addUnordered(
      effect = ResetSoundsEffect(owner)
    )
  }
}
