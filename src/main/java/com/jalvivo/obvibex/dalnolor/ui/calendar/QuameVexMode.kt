package com.jalvivo.obvibex.dalnolor.ui.calendar

/**
 * Whether the cycle calendar only shows the days or lets the user edit them. QuameVexFragmentArgs
 * passes it as the "mode" argument (an enum is Serializable); QuameVexMapper maps it to the
 * tracked screen.
 */
enum class QuameVexMode {
    VIEW,
    EDIT,
}
