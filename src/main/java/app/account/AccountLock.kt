package app.account

/** A plain object that [notification.SharedRegistry] holds as its one process-wide lock. */
class AccountLock
