package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Base for binder stubs: checks the interface token and hands calls to handleTransaction.
public class RemoteStub extends Binder implements IInterface {

    protected RemoteStub(final String descriptor) {
        // Same-process callers asking for this descriptor get this object directly instead of a
        // proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(
            final int code, final Parcel data, final Parcel reply, final int flags
    ) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // Codes above the user range are offered to Binder's own handling first.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's token differs, before any handling runs.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder did not claim reach this method without a token check.
        return handleTransaction(code, data, reply, flags);
    }

    /**
     * Subclasses override this; the base version throws NullPointerException.
     */
    protected boolean handleTransaction(
            final int code, final Parcel data, final Parcel reply, final int flags
    ) {
        throw null;
    }
}
