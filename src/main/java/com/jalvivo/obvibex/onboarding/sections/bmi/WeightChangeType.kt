/*
 * Three directions a weight change can take: gain, loss, stable.
 */
package com.jalvivo.obvibex.onboarding.sections.bmi

enum class WeightChangeType { GAIN, LOSS, STABLE }
