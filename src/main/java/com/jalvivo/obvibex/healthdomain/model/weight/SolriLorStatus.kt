package com.jalvivo.obvibex.healthdomain.model.weight

/**
 * Whether a weight entry fits the user's usual readings; UNDEFINED until it has been judged.
 */
enum class SolriLorStatus {
    UNDEFINED,
    USUAL,
    UNUSUAL,
}
