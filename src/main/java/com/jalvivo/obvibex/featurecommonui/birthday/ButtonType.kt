/*
 * Chooses between two button variants, NEXT and SAVE, as plain constants.
 */
package com.jalvivo.obvibex.featurecommonui.birthday

enum class ButtonType {
    NEXT,
    SAVE
}
