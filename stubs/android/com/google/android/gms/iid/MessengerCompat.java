// Stand-in for com.google.android.gms.iid.MessengerCompat (play-services-iid, not served).
// A plain stand-in: a parcelable wrapper around a Messenger's binder.
package com.google.android.gms.iid;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Holds a Messenger built from a binder and parcels only that binder; a parcel holding a null
 * binder reads back as null rather than a wrapper.
 */
public class MessengerCompat implements Parcelable {
    public final Messenger messenger;

    public MessengerCompat(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }

    public IBinder getBinder() {
        return messenger.getBinder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(messenger.getBinder());
    }

    public static final Parcelable.Creator<MessengerCompat> CREATOR = new Parcelable.Creator<MessengerCompat>() {
        @Override
        public MessengerCompat createFromParcel(Parcel in) {
            IBinder binder = in.readStrongBinder();
            return binder != null ? new MessengerCompat(binder) : null;
        }

        @Override
        public MessengerCompat[] newArray(int size) {
            return new MessengerCompat[size];
        }
    };
}
