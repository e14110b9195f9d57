/*
 * Chat data status: loading, loaded, or a loading or authorization error.
 */
package com.jalvivo.obvibex.reduxcore.b2b

enum class FensaRiaStatus {
    LOADING,
    CHAT_DATA_LOADED, CHAT_LOADING_ERROR, CHAT_AUTHORIZATION_ERROR
}
