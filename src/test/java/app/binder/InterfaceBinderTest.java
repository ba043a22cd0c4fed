/*
 * Checks under Robolectric that a binder made with descriptor "app.I" returns itself for local
 * lookups and answers interface queries, and that a mismatched token is reported through the
 * reply.
 */
package app.binder;

import static org.junit.Assert.*;

import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterfaceBinderTest {
    InterfaceBinder binder = new InterfaceBinder("app.I") {};
    Parcel data = Parcel.obtain(), reply = Parcel.obtain();

    @Test
    public void attachedUnderDescriptor() throws Exception {
        assertSame(binder, binder.queryLocalInterface("app.I"));
        data.writeInterfaceToken("app.I");
        // Code 1 with a matching token is expected to go unhandled, so transact returns false.
        assertFalse(binder.transact(1, data, reply, 0));
        assertTrue(binder.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        assertEquals("app.I", reply.readString());
    }

    @Test(expected = SecurityException.class)
    public void refusesOtherDescriptor() throws Exception {
        data.writeInterfaceToken("app.J");
        binder.transact(1, data, reply, 0);
        // The SecurityException is expected from readException on the reply, not from transact
        // itself.
        reply.readException();
    }
}
