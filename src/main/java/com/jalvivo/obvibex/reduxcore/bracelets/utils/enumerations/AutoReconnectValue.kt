/*
 * Three-valued reconnect setting; NONE is a separate constant from YES and NO.
 */
package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

enum class AutoReconnectValue {
    YES, NO, NONE
}
