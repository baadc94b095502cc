/*
 * Binds one location search result into a row with an icon, title and subtitle, and routes row
 * clicks through an ItemClickListener built for the bound item. bind receives the item untyped and
 * casts it to LocationSearchUiResult before delegating to bindItem.
 */
package app.location.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.location.search.LocationSearchUiResult;
import app.ui.list.ItemClickListener;

import app.ui.base.BaseViewHolder;

import com.obralix.coupons.R;
import kotlin.jvm.internal.Intrinsics;

public final class LocationViewHolder extends BaseViewHolder {
   public static final int VIEW_TYPE;
   public final LocationPickerListener onLocationSelectedListener;
   /** The same listener, as ItemClickListener reads it. */
   public final LocationPickerListener listener;
   public final ImageView iconView;
   public final TextView titleView;
   public final TextView subtitleView;

   static {
      VIEW_TYPE = 0;
   }

   public LocationViewHolder(View view, LocationPickerListener onLocationSelectedListener) {
      super(view);
      Intrinsics.checkNotNullParameter(onLocationSelectedListener, "onLocationSelectedListener");
      // Both listener fields hold the same object, and a null listener is rejected just above.
      this.listener = onLocationSelectedListener;
      this.onLocationSelectedListener = onLocationSelectedListener;
      this.iconView = (ImageView)view.findViewById(R.id.img_icon);
      this.titleView = (TextView)view.findViewById(R.id.txt_title);
      this.subtitleView = (TextView)view.findViewById(R.id.txt_subtitle);
   }

   @Override
   public final void bind(Object item) {
      this.bindItem((LocationSearchUiResult)item);
   }

   public final void bindItem(LocationSearchUiResult item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.titleView.setText(item.title);
      this.subtitleView.setText(item.subTitle);
      ImageView iconView = this.iconView;
      // History entries get the history icon and all others the location icon; in both cases the
      // icon is then made visible.
      if (item.isHistoryItem) {
         iconView.setImageResource(R.drawable.ic_history);
      } else {
         iconView.setImageResource(R.drawable.ic_location);
      }

      Intrinsics.checkNotNullExpressionValue(iconView, "iconView");
      iconView.setVisibility(0);
      // A new click listener is built on every bind, so a reused row reports the item it currently
      // shows rather than an earlier one.
      ItemClickListener clickListener = new ItemClickListener(this, 5, item);
      this.itemView.setOnClickListener(clickListener);
   }
}
