/*
 * Training program difficulty levels, each keyed by a lowercase string.
 */
package com.jalvivo.obvibex.domainpersonalprogram.models

enum class ProgramLevel(val levelKey: String) {
    EASY("easy"),
    MEDIUM("medium"),
    ADVANCED("advanced");
}
