package com.jalvivo.obvibex.reduxcore.fendadex

/**
 * The direction of a personal program focus; premium turns the referral program into fitness
 * (see adjustDirectionForFeatures).
 */
enum class ProgramDirection {
    FITNESS,
    WALL_PILATES,
    REFERRAL_PROGRAM,
}
