/*
 * How a snackbar ended: dismissed, or its action was performed.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup.snackbar

public enum class SnackbarResult { Dismissed, ActionPerformed }
