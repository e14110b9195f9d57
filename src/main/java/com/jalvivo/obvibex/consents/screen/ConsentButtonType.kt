/*
 * Three button variants, BRAND, WHITE and GREY, as enum constants.
 */
package com.jalvivo.obvibex.consents.screen

enum class ConsentButtonType {
    BRAND,
    WHITE,
    GREY
}
