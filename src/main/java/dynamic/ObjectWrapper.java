package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ObjectWrapper extends IInterface {
    public static abstract class Stub extends Binder implements ObjectWrapper {
            /**
             * The binder is registered under this descriptor, so queryLocalInterface with the same
             * string returns this object instead of a proxy.
             */
            public Stub() { this.attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper"); }
        	@Override
        	public IBinder asBinder() { return this; }
        	@Override
        	public boolean onTransact(int p1, Parcel p2, Parcel p3, int p4) throws RemoteException { 
        		switch (p1) {
	        		// This is the standard interface-descriptor transaction code; the reply
	        		// carries the descriptor so a remote caller can check which interface it
	        		// reached.
	        		case 1598968902: 
                        p3.writeString("com.google.android.gms.dynamic.IObjectWrapper");
	        			return true;
        		default: return super.onTransact(p1,p2,p3,p4);
	        	}
	        }
    }
}
