package app.personaldata.di

/**
 * Handed to each RemoveAllDialogViewModel by PersonalDataFactory; the view model maps the user
 * category to its props itself, so nothing is called on it.
 */
class RemoveAllDialogMapper
