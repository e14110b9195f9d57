package com.jalvivo.obvibex.designsystem.molecule.button.extrasmall

/** The extra small button's look: outlined (the calorie ring's edit button). */
enum class ButtonExtraSmallType {
    OUTLINE,
}
