/*
 * Handles the binder callback that hands over a map and sets that map up for the merchant screen
 * in one pass. onTransact accepts only transaction 1, turns the incoming binder into a
 * GoogleMapProxy and builds a fresh MapState around it. It then registers a MapReadyListener for
 * the fragment and adds one marker per pin in the merchant state's list. Next it registers a
 * completion callback and sends two UI-settings calls. Last, it applies a camera update centred on
 * the current-location pin, or else on the first pin. Marker icons and the camera update come from
 * factories read out of static fields, so both must be populated before the map arrives.
 */
package app.ipc;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ProxyBase;
import binder.StubBase;

import collections.CollectionsKt2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import common.Checks;

import R.DispatchCallback;

import errors.IllegalStateWhenException;

import icons.MarkerIcon;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import model.location.CurrentLocation;
import model.location.Location2;
import model.location.MerchantLocation;

import mapcallbacks.CompletionStub;
import mapcallbacks.GoogleMapStubImpl;
import mapcallbacks.MapReadyStub;

import maps.MapState;

import mapsinit.CoroutineScopes;

import mapsinternal.BitmapDescriptorFactoryProxy;
import mapsinternal.BitmapFactoryDelegate;
import mapsinternal.MapPinCallback;
import mapsinternal.MarkerProxy;
import mapsinternal.ParcelUtils;

import mapsui.UiSettingsHolder;

import markers.MarkerHolder;

import merchantmap.MapReadyListener;
import app.map.MerchantMapFragment;
import merchantmap.MerchantMapState;

import resources.Drawables;

import wrappers.IMapInterface;
import wrappers.MapInterfaceStub;

/**
 * onTransact is final and casts this to GoogleMapStubImpl, so only instances of that class or its
 * subclasses can handle transaction 1 without a ClassCastException.
 */
public abstract class GoogleMapStub extends StubBase {
    public GoogleMapStub(String str, int i) {
        super(str, i);
    }

    // Transaction 1 delivers the map: adds the merchant pins, registers listeners and moves the camera.
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Other transaction codes are refused by returning false, and both parcels are left
        // untouched.
        if (i != 1) {
            return false;
        }
        // The request carries a single strong binder for the map delegate; a null binder leaves
        // the proxy null, and that null is checked before the proxy is stored.
        IBinder strongBinder = parcel.readStrongBinder();
        GoogleMapProxy googleMapProxy;
        if (strongBinder == null) {
            googleMapProxy = null;
        } else {
            // An in-process delegate registered under the map delegate descriptor is reused
            // directly; any other binder, including a remote one, is wrapped in a new
            // GoogleMapProxy under the same descriptor.
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (iInterfaceQueryLocalInterface instanceof GoogleMapProxy) {
                googleMapProxy = (GoogleMapProxy) iInterfaceQueryLocalInterface;
            } else {
                googleMapProxy = new GoogleMapProxy(strongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 3);
            }
        }
        ParcelUtils.ensureFullyRead(parcel);
        GoogleMapStubImpl googleMapStubImpl = (GoogleMapStubImpl) this;
        // Each delivery builds a new MapState with its own empty HashMaps, so nothing from an
        // earlier delivery is shared.
        MapState mapState = new MapState();
        mapState.markersById = new HashMap();
        mapState.markerPins = new HashMap();
        CoroutineScopes.checkNotNull(googleMapProxy);
        mapState.proxy = googleMapProxy;
        // The fragment and the pin list come from the impl's merchant state; the pins decide both
        // the markers and where the camera goes.
        MerchantMapState merchantMapState = googleMapStubImpl.merchantState;
        int i2 = MerchantMapFragment.stable;
        MerchantMapFragment merchantMapFragment = merchantMapState.fragment;
        List<Location2> pins = merchantMapState.pins;
        MapReadyListener mapReadyListener = new MapReadyListener(merchantMapFragment);
        // This outer try covers listener registration and marker creation, and the inner try
        // further down covers the rest; both convert RemoteException the same way.
        try {
            GoogleMapProxy googleMapProxy2 = (GoogleMapProxy) mapState.proxy;
            MapReadyStub mapReadyStub = new MapReadyStub(mapReadyListener);
            // The listener is registered before any marker is added, by sending a MapReadyStub
            // that wraps it under transaction 33.
            Parcel parcelObtainParcel = googleMapProxy2.obtainParcel();
            ParcelUtils.writeStrongInterface(parcelObtainParcel, mapReadyStub);
            googleMapProxy2.transact(parcelObtainParcel, 33);
            // Pins are handled in list order, and any subtype other than CurrentLocation or
            // MerchantLocation aborts the setup with IllegalStateWhenException; markers for
            // earlier pins have already been added by then.
            for (Location2 location2 : pins) {
                if (location2 instanceof CurrentLocation) {
                    CurrentLocation currentLocation = (CurrentLocation) location2;
                    // The current-location pin gets a marker with only its coordinates set: no
                    // icon, name or address.
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.e = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    mapState.addMarker(markerOptions);
                } else if (location2 instanceof MerchantLocation) {
                    MerchantLocation merchantLocation = (MerchantLocation) location2;
                    // merchant marker drawable
                    Drawable drawable = Drawables.getDrawable(merchantMapFragment.e0(), 2131230953);
                    // The drawable is reloaded and rasterised once per merchant pin, at its
                    // intrinsic size; both sizes must be positive, because the Bitmap create and
                    // scale methods reject zero or negative dimensions.
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    Bitmap bitmapCreateBitmap;
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        if (bitmapDrawable.getBitmap() == null) {
                            throw new IllegalArgumentException("bitmap is null");
                        }
                        // A bitmap already at the intrinsic size is used as it is; otherwise a
                        // filtered, scaled copy is made, so a 192x192 bitmap with a 96x96
                        // intrinsic size yields a new 96x96 bitmap.
                        if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                            bitmapCreateBitmap = bitmapDrawable.getBitmap();
                        } else {
                            bitmapCreateBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
                        }
                    } else {
                        // Other drawables are drawn into a fresh ARGB_8888 bitmap with bounds of
                        // 0,0 to the intrinsic size; the old bounds are saved here and restored
                        // after drawing, so the drawable's own bounds end unchanged.
                        Rect bounds = drawable.getBounds();
                        int i3 = bounds.left;
                        int i4 = bounds.top;
                        int i5 = bounds.right;
                        int i6 = bounds.bottom;
                        bitmapCreateBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        drawable.draw(new Canvas(bitmapCreateBitmap));
                        drawable.setBounds(i3, i4, i5, i6);
                    }
                    MarkerOptions markerOptions2 = new MarkerOptions();
                    markerOptions2.e = new LatLng(merchantLocation.getLatitude(), merchantLocation.getLongitude());
                    CoroutineScopes.checkNotNullWithMessage(bitmapCreateBitmap, "image must not be null");
                    MarkerIcon markerIcon;
                    try {
                        // The icon comes from the static bitmap descriptor factory, which must be
                        // a BitmapDescriptorFactoryProxy for this cast to succeed; it receives the
                        // bitmap under transaction 6 and answers with a binder that becomes the
                        // MarkerIcon.
                        BitmapFactoryDelegate bitmapFactoryDelegate = Checks.bitmapDescriptorFactory;
                        CoroutineScopes.checkNotNullWithMessage(bitmapFactoryDelegate, "IBitmapDescriptorFactory is not initialized");
                        ProxyBase bitmapDescriptorFactoryProxy = (BitmapDescriptorFactoryProxy) bitmapFactoryDelegate;
                        Parcel parcelObtainParcel5 = bitmapDescriptorFactoryProxy.obtainParcel();
                        ParcelUtils.writeParcelable(parcelObtainParcel5, bitmapCreateBitmap);
                        Parcel parcelTransactForResult = bitmapDescriptorFactoryProxy.transactForResult(parcelObtainParcel5, 6);
                        IMapInterface iMapInterface = MapInterfaceStub.asInterface(parcelTransactForResult.readStrongBinder());
                        // The reply is recycled only after its binder has been read out.
                        parcelTransactForResult.recycle();
                        markerIcon = new MarkerIcon(iMapInterface);
                    } catch (RemoteException e) {
                        throw new IllegalStateWhenException(e);
                    }
                    // Merchant markers carry the icon plus the merchant's name and address.
                    markerOptions2.h = markerIcon;
                    markerOptions2.f = merchantLocation.name;
                    markerOptions2.g = merchantLocation.address;
                    MarkerHolder markerHolderAddMarker = mapState.addMarker(markerOptions2);
                    // When addMarker returns null, no merchant object is attached, and the loop
                    // moves on to the next pin.
                    if (markerHolderAddMarker != null) {
                        try {
                            MapPinCallback mapPinCallback = markerHolderAddMarker.callback;
                            // Attaches the MerchantLocation itself to the new marker by sending
                            // it, wrapped in a MapInterfaceStub, through the marker's proxy under
                            // transaction 29.
                            MapInterfaceStub mapInterfaceStub = new MapInterfaceStub(merchantLocation);
                            Parcel parcelObtainParcel2 = ((MarkerProxy) mapPinCallback).obtainParcel();
                            ParcelUtils.writeStrongInterface(parcelObtainParcel2, mapInterfaceStub);
                            ((MarkerProxy) mapPinCallback).transact(parcelObtainParcel2, 29);
                        } catch (RemoteException e) {
                            throw new IllegalStateWhenException(e);
                        }
                    }
                } else {
                    throw new IllegalStateWhenException();
                }
            }
            // Once every marker exists, a CompletionStub wrapping DispatchCallback(11, fragment)
            // is registered on the map under transaction 32.
            DispatchCallback dispatchCallback = new DispatchCallback(11, merchantMapFragment);
            try {
                GoogleMapProxy googleMapProxy3 = (GoogleMapProxy) mapState.proxy;
                CompletionStub completionStub = new CompletionStub(dispatchCallback);
                Parcel parcelObtainParcel3 = googleMapProxy3.obtainParcel();
                ParcelUtils.writeStrongInterface(parcelObtainParcel3, completionStub);
                googleMapProxy3.transact(parcelObtainParcel3, 32);
                // Finds the first CurrentLocation in the list; for example, [merchant A, current,
                // merchant B] picks the current pin, and with no such pin location22 stays null.
                Iterator<Location2> it = pins.iterator();
                Location2 location22;
                while (true) {
                    if (it.hasNext()) {
                        Location2 next = it.next();
                        if (next instanceof CurrentLocation) {
                            location22 = next;
                            break;
                        }
                    } else {
                        location22 = null;
                        break;
                    }
                }
                // Without a current-location pin, the camera targets the first pin in list order,
                // so the list needs at least one entry at this point.
                if (location22 == null) {
                    location22 = (Location2) CollectionsKt2.first(pins);
                }
                LatLng latLng = new LatLng(location22.getLatitude(), location22.getLongitude());
                // Asks the static camera update factory for an update built from the chosen LatLng
                // and a float of 14.0, under transaction 9; the returned binder must be non-null
                // because it is applied to the map below.
                ProxyBase cameraUpdateFactory = CoroutineScopes.cameraUpdateFactory;
                CoroutineScopes.checkNotNullWithMessage(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
                Parcel parcelObtainParcel6 = cameraUpdateFactory.obtainParcel();
                ParcelUtils.writeParcelable(parcelObtainParcel6, latLng);
                parcelObtainParcel6.writeFloat(14.0f);
                Parcel parcelTransactForResult2 = cameraUpdateFactory.transactForResult(parcelObtainParcel6, 9);
                IMapInterface iMapInterfaceC = MapInterfaceStub.asInterface(parcelTransactForResult2.readStrongBinder());
                parcelTransactForResult2.recycle();
                CoroutineScopes.checkNotNull(iMapInterfaceC);
                // Two UI-settings calls follow, each writing the int 1, first under transaction 3
                // and then under transaction 1; the holder is fetched from MapState again for each
                // call.
                UiSettingsHolder uiSettingsHolder = mapState.getUiSettings();
                ProxyBase uiSettingsProxy = (UiSettingsProxy) uiSettingsHolder.delegate;
                Parcel parcelObtainParcel7 = uiSettingsProxy.obtainParcel();
                parcelObtainParcel7.writeInt(1);
                uiSettingsProxy.transact(parcelObtainParcel7, 3);
                UiSettingsHolder uiSettingsHolder2 = mapState.getUiSettings();
                ProxyBase uiSettingsProxy2 = (UiSettingsProxy) uiSettingsHolder2.delegate;
                Parcel parcelObtainParcel8 = uiSettingsProxy2.obtainParcel();
                parcelObtainParcel8.writeInt(1);
                uiSettingsProxy2.transact(parcelObtainParcel8, 1);
                // The camera update is applied last, under transaction 4, after the markers and
                // callbacks are in place.
                GoogleMapProxy googleMapProxy4 = (GoogleMapProxy) mapState.proxy;
                Parcel parcelObtainParcel4 = googleMapProxy4.obtainParcel();
                ParcelUtils.writeStrongInterface(parcelObtainParcel4, iMapInterfaceC);
                googleMapProxy4.transact(parcelObtainParcel4, 4);
                // Writing no exception into the reply and returning true reports the transaction
                // as handled.
                parcel2.writeNoException();
                return true;
            } catch (RemoteException e2) {
                throw new IllegalStateWhenException(e2);
            }
        } catch (RemoteException e3) {
            throw new IllegalStateWhenException(e3);
        }
    }
}
