/*
 * Declares DorteTroContent, an empty class with no members.
 */
package com.jalvivo.obvibex.stories.screen.band

class DorteTroContent
