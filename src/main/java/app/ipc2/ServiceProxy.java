/*
 * Wraps a remote IBinder on the client side. transact sends a parcel under a call code and returns
 * the reply, after rethrowing any exception the remote side wrote into that reply.
 */
package app.ipc2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements ServiceInterface, IInterface {

    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            remote.transact(code, data, reply, 0);
            // Throws here if the remote side recorded an exception in the reply.
            reply.readException();

            return reply;
        } catch (RuntimeException ex) {
            // The caller never receives the reply on this path, so it is recycled here. On success
            // the caller owns the returned reply.
            reply.recycle();
            throw ex;
        } finally {
            // Runs on every path, so callers must not use data after transact.
            data.recycle();
        }
    }

}
