package com.jalvivo.obvibex.domaincoach.models

/**
 * A two-value gender enum in the coach models package, separate from the challenge Gender.
 */
enum class ZaltaDexGender {
    MALE,
    FEMALE
}
