package app.callback

/** The FAQ screens' back-press callback (kinds 3 and 4 of [callback.ActionCallback]). */
class ActionCallback(kind: Int, owner: Any) : callback.ActionCallback(kind, owner)
