/*
 * Process-wide wrapper around one SharedPreferences instance that applies edits through a
 * callback. The static prefs must be assigned before any edit; edit opens an editor, lets the
 * block change it, then applies it, and putString wraps a PutStringAction. Exceptions inside edit
 * are logged rather than propagated.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppPreferences {
    public static SharedPreferences prefs;

    public static final AppPreferences INSTANCE = new AppPreferences();
    /**
     * Both fields refer to the same single instance.
     */
    public static final AppPreferences instance = INSTANCE;

    public final void putString(String key, String value) {
        if (key == null) {
            // A null key throws here, outside edit's try block, so the caller receives the
            // exception.
            Intrinsics.throwJavaNpe("key");
            throw null;
        }
        edit(new PutStringAction(key, value));
    }

    public final void edit(Function1<? super SharedPreferences.Editor, Unit> block) {
        try {
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences == null) {
                // An unassigned prefs throws here, but the catch below turns that into a log
                // entry, so the edit is dropped.
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "prefsEditor");
            block.invoke(edit);
            // apply runs only if the block finished without throwing; otherwise none of its
            // changes are written.
            edit.apply();
        } catch (Exception e) {
            Log.e("AppPreferences", String.valueOf(e.getMessage()));
        }
    }

    public static final class PutStringAction extends Lambda<Unit> implements Function1<SharedPreferences.Editor, Unit> {
        public final String key;
        public final String value;

        @Override
        public Unit invoke(SharedPreferences.Editor item) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) item;
            if (editor != null) {
                // A null value makes putString act like remove for that key.
                editor.putString(this.key, this.value);
                return Unit.INSTANCE;
            }
            Intrinsics.throwJavaNpe("it");
            throw null;
        }

        public PutStringAction(String key, String value) {
            super(1);
            this.key = key;
            this.value = value;
        }
    }
}
