/*
 * Holds one nullable PopupMarker reference, empty until content is assigned.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

class PopupHolder {
    @JvmField
    var content: PopupMarker? = null
}
