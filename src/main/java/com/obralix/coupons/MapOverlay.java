/*
 * Holds the map pins and shows one shared popup above whichever pin is tapped. NativeMap adds each
 * pin together with the index of its source point. The tap handler positions and fills the popup
 * from that pin, and a tap on the popup passes the source index to
 * NativeMap.showLocationDetailForIndex. The pins and their indexes sit in two parallel lists that
 * addOverlay always appends to together.
 */
package com.obralix.coupons;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.google.android.maps.Projection;

import java.util.ArrayList;

public class MapOverlay extends ItemizedOverlay<OverlayItem> implements
		View.OnClickListener {
	private ArrayList<OverlayItem> mOverlays = new ArrayList<OverlayItem>();
	// The index in the map points of each pin; points without coordinates get no pin.
	private ArrayList<Integer> mPointIndexes = new ArrayList<Integer>();
	private MapView mapView;
	private View popupView;
	private Point pinLocation;
	private int pinHeight;
	private NativeMap nativeMap;
	private OverlayItem lastTappedPin;
	/**
	 * Position of the last tapped pin in mOverlays, not the point index; mPointIndexes maps it
	 * back.
	 */
	private int lastTappedIndex;

	public MapOverlay(Drawable defaultMarker, NativeMap map) {
		super(boundCenterBottom(defaultMarker));
		this.popupView = map.popupView;
		this.mapView = map.mapView;
		this.pinHeight = map.pinIcon.getIntrinsicHeight();
		this.nativeMap = map;
		popupView.setOnClickListener(this);
	}

	public void onClick(View v) {
		Log.i("POPUP CLICK", v.toString());
		nativeMap.showLocationDetailForIndex(mPointIndexes.get(lastTappedIndex));
	}

	public void addOverlay(OverlayItem overlay, int pointIndex) {
	    mOverlays.add(overlay);
	    mPointIndexes.add(pointIndex);
	    // populate must run after each addition so ItemizedOverlay reads the new count and items
	    // through size and createItem.
	    this.populate();
	}

	@Override
	protected boolean onTap(int i) {
		lastTappedIndex = i;
		lastTappedPin = mOverlays.get(i);
		Projection proj = mapView.getProjection();
		// Converts the pin's geographic point to screen pixels, reusing the previous Point object
		// once one exists.
		pinLocation = proj.toPixels(lastTappedPin.getPoint(), pinLocation);

		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) popupView
				.getLayoutParams();
		// Moves the popup's left edge so the popup fits inside the map width; a pin at x=450 on a
		// 480-wide map with a 200-wide popup gives x=280.
		int xPos = (int) Math.min(pinLocation.x,
				mapView.getWidth() - popupView.getWidth());
		int yPos = pinLocation.y - popupView.getHeight() - this.pinHeight;

		// If the popup would start above the top of the map, it is placed at the pin's y instead.
		if (yPos < 0) {
			yPos = pinLocation.y;
		}
		params.setMargins(xPos, yPos, 0, 0);

		popupView.setLayoutParams(params);
		((TextView) popupView.findViewById(R.id.popup_title)).setText(lastTappedPin.getTitle());
		((TextView) popupView.findViewById(R.id.popup_snippet)).setText(lastTappedPin.getSnippet());
		popupView.setVisibility(View.VISIBLE);
		return false;
	}

	@Override
	protected OverlayItem createItem(int i) {
		return mOverlays.get(i);
	}

	@Override
	public int size() {
		return mOverlays.size();
	}
}
