/*
 * Empty marker interface giving the content stored in PopupHolder a shared type.
 */
package com.jalvivo.obvibex.designsystem.molecule.popup

interface PopupMarker
