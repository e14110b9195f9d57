/*
 * Open UI effect describing a snackbar by optional resource ids and an action callback.
 */
package app.factories3

import redux.UiEffect

open class IconSnackbar(
    val titleRes: Int? = null,
    val descriptionRes: Int? = null, val iconRes: Int? = null,
    val onActionPerformed: DefaultUnitOrStringSupplier = DefaultUnitOrStringSupplier(0)
) : UiEffect
