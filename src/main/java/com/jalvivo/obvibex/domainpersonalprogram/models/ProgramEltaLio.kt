package com.jalvivo.obvibex.domainpersonalprogram.models

/**
 * The limitations a personal program is built for; stored by name, NONE by default.
 */
enum class ProgramEltaLio {
    NONE,
}
