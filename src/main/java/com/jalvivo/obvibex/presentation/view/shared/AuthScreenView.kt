package com.jalvivo.obvibex.presentation.view.shared

/**
 * A screen of the sign-in flow (splash, registration, password reset).
 */
interface AuthScreenView
