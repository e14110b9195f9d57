package com.jalvivo.obvibex.reduxcore.fasting

/**
 * True for the last onboarding step, after which no step follows (written from its caller: the
 * fasting tab shows its navigation from there on).
 */
fun FastingOnboardingStep.isAfterLast(): Boolean = ordinal == FastingOnboardingStep.entries.lastIndex
