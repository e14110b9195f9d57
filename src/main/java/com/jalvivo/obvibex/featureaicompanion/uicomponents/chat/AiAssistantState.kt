package com.jalvivo.obvibex.featureaicompanion.uicomponents.chat

/** The AI assistant of a chat (written from its readers): waiting for a message, answering, or switched off. */
enum class AiAssistantState { IDLE, GENERATING, DEACTIVATED }
