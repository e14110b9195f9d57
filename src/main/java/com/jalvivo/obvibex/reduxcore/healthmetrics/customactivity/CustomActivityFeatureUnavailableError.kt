/*
 * IllegalStateException with a fixed message saying the custom activity feature is unavailable.
 */
package com.jalvivo.obvibex.reduxcore.healthmetrics.customactivity

class CustomActivityFeatureUnavailableError : IllegalStateException("Custom activity feature is not available.")
