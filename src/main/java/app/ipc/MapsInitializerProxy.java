/*
 * Client handle for the maps initializer delegate, which hands out the other map delegates. Each
 * getter sends a request through transactForResult, reads one strong binder from the reply and
 * turns it into a typed handle. A null binder yields null. A binder with an in-process
 * implementation under the matching descriptor is returned as that object, and any other binder is
 * wrapped in a new proxy. The reply parcel is recycled after the binder is read and before the
 * method returns.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ProxyBase;

import mapsinternal.BitmapDescriptorFactoryProxy;
import mapsinternal.BitmapFactoryDelegate;
import mapsinternal.DescriptorConstants;
import mapsinternal.ParcelUtils;

import wrappers.MapInterfaceStub;

public final class MapsInitializerProxy extends ProxyBase {
    public MapsInitializerProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }

    /**
     * Sends an empty request under transaction 4; callers must handle a null result when the reply
     * holds no binder.
     */
    public final CameraUpdateFactoryProxy getCameraUpdateFactory() throws RemoteException {
        CameraUpdateFactoryProxy cameraUpdateFactoryProxy;
        Parcel parcelTransactForResult = transactForResult(obtainParcel(), 4);
        IBinder strongBinder = parcelTransactForResult.readStrongBinder();
        if (strongBinder == null) {
            cameraUpdateFactoryProxy = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (iInterfaceQueryLocalInterface instanceof CameraUpdateFactoryProxy) {
                cameraUpdateFactoryProxy = (CameraUpdateFactoryProxy) iInterfaceQueryLocalInterface;
            } else {
                cameraUpdateFactoryProxy = new CameraUpdateFactoryProxy(strongBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 3);
            }
        }
        // Recycling comes after readStrongBinder, because a recycled parcel must not be read; the
        // IBinder already taken from it stays usable.
        parcelTransactForResult.recycle();
        return cameraUpdateFactoryProxy;
    }

    /**
     * Passes the stub as a strong binder under transaction 2 and wraps the returned fragment
     * delegate the same way as the other getters.
     */
    public final MapFragmentProxy getMapFragment(MapInterfaceStub mapInterfaceStub) throws RemoteException {
        MapFragmentProxy mapFragmentProxy;
        Parcel parcelObtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcelObtainParcel, mapInterfaceStub);
        Parcel parcelTransactForResult = transactForResult(parcelObtainParcel, 2);
        IBinder strongBinder = parcelTransactForResult.readStrongBinder();
        if (strongBinder == null) {
            mapFragmentProxy = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            if (iInterfaceQueryLocalInterface instanceof MapFragmentProxy) {
                mapFragmentProxy = (MapFragmentProxy) iInterfaceQueryLocalInterface;
            } else {
                mapFragmentProxy = new MapFragmentProxy(strongBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 3);
            }
        }
        parcelTransactForResult.recycle();
        return mapFragmentProxy;
    }

    /**
     * Sends an empty request under transaction 5; a local result may be any BitmapFactoryDelegate,
     * but a remote binder always becomes a BitmapDescriptorFactoryProxy, the type GoogleMapStub
     * casts its static factory to.
     */
    public final BitmapFactoryDelegate getBitmapDescriptorFactory() throws RemoteException {
        BitmapFactoryDelegate bitmapDescriptorFactory;
        Parcel parcelTransactForResult = transactForResult(obtainParcel(), 5);
        IBinder strongBinder = parcelTransactForResult.readStrongBinder();
        int version = DescriptorConstants.version;
        if (strongBinder == null) {
            bitmapDescriptorFactory = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            if (iInterfaceQueryLocalInterface instanceof BitmapFactoryDelegate) {
                bitmapDescriptorFactory = (BitmapFactoryDelegate) iInterfaceQueryLocalInterface;
            } else {
                bitmapDescriptorFactory = new BitmapDescriptorFactoryProxy(strongBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
            }
        }
        parcelTransactForResult.recycle();
        return bitmapDescriptorFactory;
    }
}
