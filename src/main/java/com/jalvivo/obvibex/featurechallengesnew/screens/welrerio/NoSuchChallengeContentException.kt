/*
 * Bare Throwable subclass with no message, so catch (e: Exception) blocks don't catch it.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.welrerio

class NoSuchChallengeContentException : Throwable()
