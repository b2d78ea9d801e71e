/*
 * Defines a two-method binder interface and a client-side proxy that turns each call into a Parcel
 * sent to a remote IBinder. Each proxy method writes the interface token and its one argument,
 * makes a blocking transact with a fixed code, rethrows any exception the remote side wrote, and
 * reads a non-zero reply int as true.
 */
package app.customtabs.ipc;

import android.os.Binder;
import android.support.customtabs.ICustomTabsCallback;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface {

    public static abstract class Stub extends Binder implements CustomTabsService {
        public static final int MARKER;

        static {
            MARKER = 0;
        }

        public static class Proxy implements CustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // app.customtabs.ipc.CustomTabsService
            public boolean warmup(long i) throws RemoteException {
                Parcel _parcel = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean b;

                try {
                    // The token names the interface so the receiving side can check which
                    // interface the call is for.
                    _parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _parcel.writeLong(i);

                    // Flags 0 makes a synchronous call that waits for the reply, and code 2 picks
                    // this method on the remote side.
                    remote.transact(2, _parcel, _reply, 0);

                    _reply.readException();

                    // Example: a reply int of 1 gives true and 0 gives false.
                    b = (0 != _reply.readInt());
                }
                finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _parcel.recycle();
                }

                return b;
            }

            @Override // app.customtabs.ipc.CustomTabsService
            public boolean newSession(ICustomTabsCallback customTabsCallback) throws RemoteException {
                Parcel _parcel = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean b;

                try {
                    _parcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A callback that is not an ICustomTabsCallback.Stub throws ClassCastException
                    // here.
                    _parcel.writeStrongBinder((ICustomTabsCallback.Stub) customTabsCallback);

                    // This follows the same steps as warmup, but uses code 3 and sends the
                    // callback's binder instead of a long.
                    remote.transact(3, _parcel, _reply, 0);

                    _reply.readException();

                    b = (0 != _reply.readInt());
                }
                finally {
                    _reply.recycle();
                    _parcel.recycle();
                }

                return b;
            }
        }
    }

    boolean newSession(ICustomTabsCallback customTabsCallback) throws RemoteException;

    boolean warmup(long i) throws RemoteException;
}
