/*
 * Lists the three visual styles a consent button can take.
 */
package com.jalvivo.obvibex.bracelets.screen.consent

enum class ConsentButtonType {
    BRAND,
    WHITE,
    GREY
}
