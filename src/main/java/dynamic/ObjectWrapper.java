/*
 * Binder base for the wrapper interface: Stub attaches itself under its descriptor string when
 * constructed, returns itself as its own binder, and answers only the descriptor query itself,
 * passing every other transaction code to Binder.
 */
package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ObjectWrapper extends IInterface {
    public static abstract class Stub extends Binder implements ObjectWrapper {
            /**
             * Attaching the descriptor lets a same-process queryLocalInterface with this string
             * return this object instead of a proxy.
             */
            public Stub() { this.attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper"); }
        	@Override
        	public IBinder asBinder() { return this; }
        	@Override
        	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException { 
        		switch (code) {
	        		// The reply carries the descriptor so a remote caller can check which
	        		// interface it reached.
	        		case INTERFACE_TRANSACTION: 
                        reply.writeString("com.google.android.gms.dynamic.IObjectWrapper");
	        			return true;
        		default: return super.onTransact(code,data,reply,flags);
	        	}
	        }
    }
}
