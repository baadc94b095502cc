/*
 * Asks Play services' fused provider for the last known location and reports at most one
 * RequestLocationResult per request. init must run first, since the activity and client it sets
 * are used by every check and request. startGetLocationAsync arms a time-out on a main-looper
 * handler. It then either fails at once without permission or waits for getLastLocation. Whichever
 * of the time-out, the permission failure or the completion reaches deliver first wins, because
 * deliver clears the pending flag and every queued handler callback. destroy cancels a request, so
 * a late completion is ignored.
 */
package com.obralix.coupon.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.obralix.coupon.domain.RequestLocationResult;
import com.obralix.coupon.listener.common.OnCommonActionListener;

/**
 * The device location through Play services' fused provider: one fix per startGetLocationAsync,
 * reported to the complete listener (and to the changed listener when one is set), or a failed
 * result when no fix arrives within the time-out.
 */
public class FusedLocationApiUtil {
    private Activity activity;
    private FusedLocationProviderClient client;
    private OnCommonActionListener<RequestLocationResult> onGetGPSLocationCompleteListener;
    private OnCommonActionListener<RequestLocationResult> onGetGPSLocationChangedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int tryConnectGoogleApiClientTimes;
    /**
     * Time-out in milliseconds: 10000 is 10 seconds.
     */
    private int maxGetGPSLocationTimeout = 10000;
    private boolean pending;

    public void init(Activity activity) {
        this.activity = activity;
        this.client = LocationServices.getFusedLocationProviderClient(activity);
    }

    public void setOnGetGPSLocationCompleteListener(OnCommonActionListener<RequestLocationResult> listener) {
        this.onGetGPSLocationCompleteListener = listener;
    }

    public void setOnGetGPSLocationChangedListener(OnCommonActionListener<RequestLocationResult> listener) {
        this.onGetGPSLocationChangedListener = listener;
    }

    public void setTryConnectGoogleApiClientTimes(int times) {
        this.tryConnectGoogleApiClientTimes = times;
    }

    public void setMaxGetGPSLocationTimeout(int timeoutMillis) {
        this.maxGetGPSLocationTimeout = timeoutMillis;
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasLocationProvider() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as no provider, and either GPS or network being enabled
        // is enough.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @SuppressWarnings("MissingPermission")
    public void startGetLocationAsync() {
        pending = true;
        // Posted before the permission check, so even the immediate failure goes through deliver,
        // which then removes this callback.
        handler.postDelayed(() -> deliver(null), maxGetGPSLocationTimeout);
        if (!hasLocationPermission()) {
            deliver(null);
            return;
        }
        client.getLastLocation().addOnCompleteListener(task ->
                deliver(task.isSuccessful() ? task.getResult() : null));
    }

    private void deliver(android.location.Location location) {
        if (!pending) {
            return;
        }
        pending = false;
        // Passing null removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null);
        RequestLocationResult result = new RequestLocationResult();
        result.setLocation(location);
        result.setResult(location != null);
        if (location == null) {
            result.setInfo("Location or GPS service is unavailable.");
        }
        // When set, the changed listener hears before the complete listener, and both receive the
        // same object.
        if (onGetGPSLocationChangedListener != null) {
            onGetGPSLocationChangedListener.onCompleted(result);
        }
        if (onGetGPSLocationCompleteListener != null) {
            onGetGPSLocationCompleteListener.onCompleted(result);
        }
    }

    public void destroy() {
        pending = false;
        handler.removeCallbacksAndMessages(null);
    }
}
