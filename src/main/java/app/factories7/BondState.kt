/*
 * Store-side bond status with one object per BleBondStatus value; BondReducer fills it in.
 */
package app.factories7

sealed class BondState {
    data object NotBonded : BondState()

    data object Bonding : BondState()

    data object Bonded : BondState()
}
