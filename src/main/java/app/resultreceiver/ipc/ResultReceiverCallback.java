/*
 * Defines the binder interface for result callbacks: a local stub that decodes incoming calls, and
 * a proxy that only wraps a remote binder. The stub registers its descriptor when it is built. For
 * call code 1 it reads a result code and an optional Bundle and passes them to the owning
 * ResultReceiver.
 */
package app.resultreceiver.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverCallback extends IInterface {

    public static abstract class ResultReceiverStub extends Binder implements ResultReceiverCallback {
        public static final int MARKER;

        static {
            MARKER = 0;
        }

        public static class ResultReceiverProxy implements ResultReceiverCallback {
            public IBinder remote;

            public ResultReceiverProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }

        public ResultReceiverStub() {
            // Registering the descriptor lets queryLocalInterface return this stub when the caller
            // is in the same process.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override // android.os.Binder, android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (1598968902 == i) {
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            if (1 == i) {
                data.enforceInterface("android.support.v4.os.IResultReceiver");

                int resultCode = data.readInt();

                // A leading int of 0 marks a null Bundle, and any other value means a parceled
                // Bundle follows.
                Bundle bundle = (data.readInt() == 0) ? null : (Bundle) Bundle.CREATOR.createFromParcel(data);

                ResultReceiver receiver = ((ResultReceiver.ResultReceiverStubImpl) this).getOwner();

                receiver.onReceiveResult(resultCode, bundle);

                return true;
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(i, data, reply, flags);
        }
    }
}
