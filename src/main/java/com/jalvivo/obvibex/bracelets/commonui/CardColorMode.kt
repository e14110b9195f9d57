/*
 * Supplies each card style with two composable color getters that read the current palette when
 * called, so the colors follow whatever palette is provided at composition time. Primary and
 * Secondary swap the palette's primary and secondary colors between card and band.
 */
package com.jalvivo.obvibex.bracelets.commonui

import Cg.LocalPalette
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal enum class CardColorMode(
    val cardBackgroundColor: @Composable () -> Color,
    val bandBackgroundColor: @Composable () -> Color
) {
    Primary(PrimaryCardColor, PrimaryBandColor),
    Secondary(SecondaryCardColor, SecondaryBandColor);

    /**
     * Each getter is a private object implementing the composable function type, so the enum
     * constructor can take it as a value.
     */
    private object PrimaryCardColor : @Composable () -> Color {
        @Composable
        override fun invoke(): Color {
            return LocalPalette.current.primary
        }
    }

    private object PrimaryBandColor : @Composable () -> Color {
        @Composable
        override fun invoke(): Color {
            return LocalPalette.current.secondary
        }
    }

    private object SecondaryCardColor : @Composable () -> Color {
        @Composable
        override fun invoke(): Color {
            return LocalPalette.current.secondary
        }
    }

    private object SecondaryBandColor : @Composable () -> Color {
        @Composable
        override fun invoke(): Color {
            return LocalPalette.current.primary
        }
    }
}
