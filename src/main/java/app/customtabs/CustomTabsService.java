/*
 * Declares a binder interface with two calls, newSession and warmup, plus a stub class whose
 * nested Proxy turns each call into a transaction on a remote IBinder. Each proxy method obtains
 * two parcels, writes the interface token and then its argument, and transacts with a fixed code.
 * It then rethrows any remote exception and reads an int reply in which nonzero means true. The
 * parcels are recycled in a finally block.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface
{
    public static abstract class CustomTabsServiceStub extends Binder
        implements CustomTabsService
    {

        public static class Proxy
            implements CustomTabsService
        {

            @Override
            public IBinder asBinder()
            {
                return remote;
            }

            @Override
            public boolean newSession(CustomTabsCallback callback)
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback is always the local binder implementation.
                    data.writeStrongBinder((CustomTabsCallback.CustomTabsCallbackStub) callback);
                    // Transaction code 3 must match the code the remote side assigns to
                    // newSession; the flags value 0 makes this a two-way call that blocks for the
                    // reply.
                    remote.transact(3, data, reply, 0);
                    // Throws any exception the remote side wrote into the reply before the result
                    // int is read, so a remote failure never comes back as false.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Runs even when transact or readException throws, so both pooled parcels are
                    // always returned.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean warmup(long l)
                throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(l);
                    // Uses code 2, distinct from newSession's 3; the long argument is written
                    // after the token, in the order the remote side reads it.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Set only by the constructor; asBinder returns it and every proxy call transacts on
             * it.
             */
            public IBinder remote;

            public Proxy(IBinder ibinder)
            {
                remote = ibinder;
            }
        }


        public static final int NO_FLAGS = 0;

    }


    public abstract boolean newSession(CustomTabsCallback customtabscallback)
        throws RemoteException;

    public abstract boolean warmup(long l)
        throws RemoteException;
}
