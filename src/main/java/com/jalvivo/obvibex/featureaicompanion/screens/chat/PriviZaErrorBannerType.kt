package com.jalvivo.obvibex.featureaicompanion.screens.chat

/** The AI chat's error banner (written from its readers): no connection, or the server failed. */
enum class PriviZaErrorBannerType { NO_INTERNET, BACKEND }
