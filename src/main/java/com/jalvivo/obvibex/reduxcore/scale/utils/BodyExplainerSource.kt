/*
 * Lists body measurement explainers, each with a lowercase snake_case string held in title.
 */
package com.jalvivo.obvibex.reduxcore.scale.utils

enum class BodyExplainerSource(val title: String) {
    BMI(title = "bmi"),
    BODY_FAT(title = "body_fat"),
    VISCERAL_FAT(title = "visc_fat"),
    MUSCLE_MASS(title = "muscle_mass"),
    WATER(title = "water_ratio")
}
