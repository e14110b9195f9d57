/*
 * Holds a replaceable TextUnits in a MutableState and answers every measurement query by
 * delegating to whatever a currently holds. Assigning a.value therefore swaps the measurer without
 * replacing this object.
 */
package androidx.compose.material3.internal

import androidx.compose.ui.unit.LayoutDirection

import app.ui.units.DensityProvider
import app.compose.scope.ChartConfig
import app.compose.scope.MutableStateFactory
import androidx.compose.runtime.MutableState

import layout.FixedTextUnits
import layout.TextUnits

class f2_2 : TextUnits {
  @JvmField
  val a: MutableState<TextUnits?>

  /**
   * The default delegate is FixedTextUnits(0, 0).
   */
  constructor() : this(FixedTextUnits(0, 0))

  constructor(measurable: TextUnits) {
    a = MutableStateFactory.createStubState(measurable, ChartConfig.neverEqualPolicy)
  }

  override fun getPreferredWidth(density: DensityProvider, direction: LayoutDirection): Int {
    // The cast throws if a.value has been set to null, since the state type allows null.
    return (this.a.value as TextUnits).getPreferredWidth(density, direction)
  }

  override fun getMinIntrinsicHeight(density: DensityProvider): Int {
    return (this.a.value as TextUnits).getMinIntrinsicHeight(density)
  }

  override fun getMaxIntrinsicHeight(density: DensityProvider): Int {
    return (this.a.value as TextUnits).getMaxIntrinsicHeight(density)
  }

  override fun getPreferredHeight(density: DensityProvider, direction: LayoutDirection): Int {
    return (this.a.value as TextUnits).getPreferredHeight(density, direction)
  }
}
