/*
 * Maps three difficulty levels to lowercase string keys; the companion object is empty.
 */
package com.jalvivo.obvibex.domainpersonalprogram.models

enum class DifficultyLevel(
    val levelKey: String,
) {
    EASY("easy"),
    MEDIUM("medium"),
    ADVANCED("advanced"),
    ;

    companion object
}
