/*
 * A Parcelable holder for a result-callback binder, so a receiver can be passed between processes
 * and called back with a code and a Bundle. Writing it to a parcel creates, on first use, a local
 * stub tied to this object and sends that stub's binder. Reading it back gives the local callback
 * when the binder lives in this process, or a proxy otherwise. Calls that reach the stub go to
 * onReceiveResult.
 */
package app.resultreceiver.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {
    /**
     * Parcel uses this to rebuild receivers, and newArray returns an array filled with nulls.
     */
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        @Override // android.os.Parcelable.Creator
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ResultReceiver[] newArray(int i) {
            return new ResultReceiver[i];
        }
    };
    public ResultReceiverCallback callback;

    public class ResultReceiverStubImpl extends ResultReceiverCallback.ResultReceiverStub {
        public ResultReceiverStubImpl() {
        }

        ResultReceiver getOwner() {
            return ResultReceiver.this;
        }
    }

    public ResultReceiver(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        int marker = ResultReceiverCallback.ResultReceiverStub.MARKER;

        ResultReceiverCallback resultReceiverProxy;

        // A null binder in the parcel leaves the callback null, and a later writeToParcel then
        // creates a fresh stub.
        if (binder == null) {
            resultReceiverProxy = null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");


            if (iInterface != null && (iInterface instanceof ResultReceiverCallback)) {
                resultReceiverProxy = (ResultReceiverCallback) iInterface;
            } else {
                resultReceiverProxy = new ResultReceiverCallback.ResultReceiverStub.ResultReceiverProxy(binder);
            }
        }

        this.callback = resultReceiverProxy;
    }

    public void onReceiveResult(int i, Bundle bundle) {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes share one stub, so every parcel carries the same
        // binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new ResultReceiverStubImpl();
            }

            out.writeStrongBinder(this.callback.asBinder());
        }
    }
}
