/*
 * The two orientations a design-system divider can take.
 */
package com.jalvivo.obvibex.designsystem.molecule.divider

public enum class DividerOrientation { Horizontal, Vertical }
