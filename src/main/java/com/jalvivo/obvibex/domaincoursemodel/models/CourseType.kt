package com.jalvivo.obvibex.domaincoursemodel.models

/**
 * The courses the app offers; toCourseMode maps each one to its CourseMode.
 */
enum class CourseType {
    NUTRITION,
    HIGH_VALUE_WOMAN,
    DIABETES_FITNESS_TIPS,
    SEXUAL_WELLNESS_MAN,
    ATTACHMENT_STYLE,
    CHILDHOOD_TRAUMA,
    ANTI_BURNOUT,
    HEALING_PLAN,
}
