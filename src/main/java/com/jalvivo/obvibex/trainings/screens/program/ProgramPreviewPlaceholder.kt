/*
 * Declares an empty internal class with no members or behavior.
 */
package com.jalvivo.obvibex.trainings.screens.program

internal class ProgramPreviewPlaceholder
