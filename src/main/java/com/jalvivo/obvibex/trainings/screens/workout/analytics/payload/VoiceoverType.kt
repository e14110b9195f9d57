package com.jalvivo.obvibex.trainings.screens.workout.analytics.payload

/** How a workout's voiceover was played: its recorded audio track, or text to speech. */
enum class VoiceoverType {
    AudioTrack,
    TextToSpeech,
}
