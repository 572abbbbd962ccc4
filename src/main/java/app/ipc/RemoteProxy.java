/*
 * Client-side base for binder calls. A subclass builds a request with obtainParcel, which starts
 * it with the interface descriptor, fills in its own arguments, and sends it with transact or
 * transactOneway. transact waits for the reply and rethrows any exception the remote side wrote,
 * while transactOneway returns without a reply. Both recycle the request parcel, so callers must
 * not touch it afterwards.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Base for binder proxies: writes the interface token and sends transactions.
public class RemoteProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxy(final IBinder binder, final String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel obtainParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final void transact(final int code, final Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Turns an exception that the remote side wrote into the reply back into a local
            // throw.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // Always sends transaction code 1; the code argument is not used.
    protected final void transactOneway(final int code, final Parcel data) {
        try {
            try {
                binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Whatever transact throws, the checked RemoteException included, leaves this method
            // as thrown, though its signature declares nothing.
            throw RemoteProxy.<RuntimeException>rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
