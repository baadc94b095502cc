package app.events

/**
 * Base of the one-off events and actions that pass between a screen and its [app.viewmodel.ViewModelBase]
 * (navigation, dialogs, toasts, user actions).
 */
abstract class AccountEvent
