/*
 * A stateless back action that is an EmailAction but not nested in it.
 */
package com.jalvivo.obvibex.reduxcore.feedback

data object BackClicked : FeedbackAction.EmailAction()
