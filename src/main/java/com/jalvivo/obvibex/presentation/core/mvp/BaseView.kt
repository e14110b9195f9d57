package com.jalvivo.obvibex.presentation.core.mvp

/**
 * A screen that a presenter drives.
 */
interface BaseView
