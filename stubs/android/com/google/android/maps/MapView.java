// Stand-in for MapView of the Google Maps v1 add-on (not served here; no map tiles are drawn): a view with a
// centre and a span, a plain linear projection, and overlays that it draws and hands taps to.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    GeoPoint center = new GeoPoint(0, 0);
    int latSpanE6 = 1_000_000;
    int lonSpanE6 = 1_000_000;
    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller = new MapController(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This does nothing in this stub, unlike the add-on's MapView, which shows its zoom buttons
     * when on is true.
     */
    public void setBuiltInZoomControls(boolean on) {
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public MapController getController() {
        return controller;
    }

    public Projection getProjection() {
        return new Projection() {
            @Override
            public Point toPixels(GeoPoint in, Point out) {
                Point p = out != null ? out : new Point();
                p.x = getWidth() / 2 + (int) ((long) (in.getLongitudeE6() - center.getLongitudeE6()) * getWidth() / lonSpanE6);
                p.y = getHeight() / 2 - (int) ((long) (in.getLatitudeE6() - center.getLatitudeE6()) * getHeight() / latSpanE6);
                return p;
            }

            @Override
            public GeoPoint fromPixels(int x, int y) {
                int lon = center.getLongitudeE6() + (int) ((long) (x - getWidth() / 2) * lonSpanE6 / Math.max(1, getWidth()));
                int lat = center.getLatitudeE6() - (int) ((long) (y - getHeight() / 2) * latSpanE6 / Math.max(1, getHeight()));
                return new GeoPoint(lat, lon);
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, this, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a lifted touch is read, as a tap handed to the overlays; the add-on's MapView also
        // pans the map on a drag, which this stub never does.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GeoPoint point = getProjection().fromPixels((int) event.getX(), (int) event.getY());
            for (Overlay overlay : new ArrayList<>(overlays)) {
                if (overlay.onTap(point, this)) {
                    return true;
                }
            }
        }
        return true;
    }
}
