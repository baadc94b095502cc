package app.ui.decoration

import android.content.Context

/** The dividers of a plain list (the inbox): [DividerItemDecoration] with the same options. */
class ListItemDecoration(
    context: Context,
    alternate: Boolean,
    withPadding: Boolean,
    drawFirstDivider: Boolean,
    drawLastDivider: Boolean,
) : DividerItemDecoration(context, alternate, withPadding, drawFirstDivider, drawLastDivider)
