/*
 * Extensions that test a step's position and step through entries by stepNumber.
 */
package app.activity

import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep

fun FastingOnboardingStep.isBeforeFirst() = stepNumber < FastingOnboardingStep.entries.last().stepNumber

fun FastingOnboardingStep.isAfterFirst() = stepNumber > FastingOnboardingStep.entries.first().stepNumber

/**
 * Finds the entry numbered one higher, so step 2 yields step 3. If there is none, first throws.
 */
fun FastingOnboardingStep.nextStep(): FastingOnboardingStep =
    FastingOnboardingStep.entries.first { it.stepNumber == stepNumber + 1 }

fun FastingOnboardingStep.previousStep(): FastingOnboardingStep =
    FastingOnboardingStep.entries.first { it.stepNumber == stepNumber - 1 }
