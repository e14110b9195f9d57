/*
 * Names BMI categories, each paired with a text value.
 */
package com.jalvivo.obvibex.domainuser.utils.bmi

enum class BmiClass(val value: String) {
    NOT_DEFINED(value = "not_defined"),
    UNDERWEIGHT(value = "underweight"),
    /**
     * Normal is split into two classes whose values end in 22- and 22+ and contain spaces.
     */
    NORMAL_22_MINUS(value = "normal 22-"),
    NORMAL_22_PLUS(value = "normal 22+"),
    OVERWEIGHT(value = "overweight"),
    OBESE(value = "obese"),
    EXTREMELY_OBESE(value = "extremely_obese"),
}
