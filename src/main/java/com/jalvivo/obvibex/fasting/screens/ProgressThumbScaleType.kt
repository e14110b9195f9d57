package com.jalvivo.obvibex.fasting.screens

/**
 * Declares three scale constants, AUTO, POINT and RATE, on one line.
 */
enum class ProgressThumbScaleType { AUTO, POINT, RATE }
