package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    protected InterfaceBinder(String name) {
        // Lets in-process callers get this object back from queryLocalInterface.
        attachInterface(this, name);
    }

    // Subclasses override this to handle their own transaction codes.
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = false;
        // Codes up to LAST_CALL_TRANSACTION are user calls; higher ones go to the base Binder.
        if (code <= LAST_CALL_TRANSACTION) {
            // Rejects parcels lacking this descriptor and moves the read position past that
            // header.
            data.enforceInterface(getInterfaceDescriptor());
        } else {
            result = super.onTransact(code, data, reply, flags);
        }
        // Short-circuit: dispatchTransaction runs for every user code, and for higher codes only
        // when the base Binder left them unhandled.
        return result || dispatchTransaction(code, data, reply, flags);
    }

    public IBinder asBinder() {
        return this;
    }
}
