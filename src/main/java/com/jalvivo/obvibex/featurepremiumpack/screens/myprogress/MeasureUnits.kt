package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

enum class MeasureUnits {
    WEIGHT,
    LENGTH
}
