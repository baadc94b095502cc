/*
 * A view holder for one locale row whose item view is itself the TextView. bindLocale sets the row
 * text from the item title and shows a drawable at the right end only when the item is selected.
 * It also attaches an ItemClickListener that carries the bound item.
 */
package app.locale4;

import R.DispatchCallback;

import android.view.View;

import android.widget.TextView;

import app.locale.LocaleUiItem;

import app.ui.base.BaseViewHolder;

import app.ui.list.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleViewHolder extends BaseViewHolder {
   public static final int VIEW_TYPE;
   public final DispatchCallback listener;
   public final TextView nameView;

   static {
      VIEW_TYPE = 0;
   }


   public LocaleViewHolder(View view, DispatchCallback onLocaleSelectedListener) {
      super(view);
      Intrinsics.checkNotNullParameter(onLocaleSelectedListener, "onLocaleSelectedListener");
      this.listener = onLocaleSelectedListener;
      // The cast requires the view passed in to be a TextView; any other view fails here with
      // ClassCastException.
      this.nameView = (TextView)view;
   }

   @Override
   public final void bind(Object item) {
      this.bindLocale((LocaleUiItem)item);
   }

   public final void bindLocale(LocaleUiItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      int drawableRes;
      if (item.isSelected) {
         drawableRes = 2131230911;
      } else {
         // Resource id 0 removes the right-hand drawable, so a row bound earlier as selected does
         // not keep its icon after being bound to an unselected item.
         drawableRes = 0;
      }

      this.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
      this.nameView.setText((CharSequence)item.title);
      this.nameView.setOnClickListener(new ItemClickListener(this, 4, item));
   }

}
