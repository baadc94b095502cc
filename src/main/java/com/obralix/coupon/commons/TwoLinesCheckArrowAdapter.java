/*
 * Binds each TwoLinesCheckArrowItem to a row inflated from the layout resource passed in, reusing
 * a recycled view when the list offers one. The icon text is drawn in the given typeface.
 */
package com.obralix.coupon.commons;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obralix.coupon.R;

/** List rows of TwoLinesCheckArrowItem; the icon font draws the arrow and the check mark. */
public class TwoLinesCheckArrowAdapter extends ArrayAdapter<TwoLinesCheckArrowItem> {
    private static final String ICON_ARROW = "\uf105";
    private static final String ICON_CHECK = "\uf00c";
    private final int resource;
    private final Typeface iconFont;

    public TwoLinesCheckArrowAdapter(Context context, int resource, Typeface iconFont, TwoLinesCheckArrowItem[] items) {
        super(context, resource, items);
        this.resource = resource;
        this.iconFont = iconFont;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated without attaching to parent, because the list view adds the returned
        // row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        TwoLinesCheckArrowItem item = getItem(position);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(item.title);
        TextView summary = view.findViewById(R.id.txtSummary);
        summary.setText(item.summary);
        summary.setVisibility(item.showSummary ? View.VISIBLE : View.GONE);
        TextView icon = view.findViewById(R.id.txtIcon);
        icon.setTypeface(iconFont);
        // A check row shows ICON_CHECK only when checked and empty text otherwise, so it keeps its
        // place; any other row gets ICON_ARROW. Example: showCheck true with checked false gives
        // empty text.
        icon.setText(item.showCheck ? (item.checked ? ICON_CHECK : "") : ICON_ARROW);
        // The icon is hidden only when showArrow and showCheck are both false. A row with
        // showCheck false and showArrow true shows ICON_ARROW.
        icon.setVisibility(item.showArrow || item.showCheck ? View.VISIBLE : View.GONE);
        return view;
    }
}
