package com.jalvivo.obvibex.domainfastingmodel

/**
 * The plan taken when none is chosen: the 16:8 plan (SECOND), read from the name.
 */
val FastingType.Companion.default: FastingType
    get() = FastingType.SECOND
