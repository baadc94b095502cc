package app.viewmodel

/**
 * Base of the dialog commands (open, close, confirm ...) a view model sets as the state of its
 * screen; the screen maps each one to what it shows.
 */
abstract class ViewCommand : Merchant2()
