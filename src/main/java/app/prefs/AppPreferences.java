package app.prefs;

import android.content.SharedPreferences;
import android.util.Log;

import s.m.b.l;

public final class AppPreferences {
    /**
     * Must be assigned before any edit. While it is null, edit throws inside its own try, so the
     * write is only logged.
     */
    public static SharedPreferences prefs;

    public static final AppPreferences INSTANCE = new AppPreferences();

    /**
     * A null key throws to the caller, but a failing write inside edit never does.
     */
    public final void putString(String key, String value) {
        if (key == null) {
            s.m.c.g.a("key");
            throw null;
        }
        edit(new PutStringAction(key, value));
    }

    public final void edit(l<? super SharedPreferences.Editor, s.g> block) {
        try {
            SharedPreferences sharedPreferences = prefs;
            if (sharedPreferences == null) {
                s.m.c.g.b("prefsShared");
                throw null;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            s.m.c.g.a(edit, "prefsEditor");
            block.a(edit);
            // apply() updates memory at once and writes to disk asynchronously, returning no
            // result.
            edit.apply();
        } catch (Exception e) {
            Log.e("AppPreferences", String.valueOf(e.getMessage()));
        }
    }

    public static final class PutStringAction extends s.m.c.h implements l<SharedPreferences.Editor, s.g> {
        public final String key;
        public final String value;

        @Override
        public Object a(Object item) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) item;
            if (editor != null) {
                editor.putString(this.key, this.value);
                return s.g.a;
            }
            s.m.c.g.a("it");
            throw null;
        }

        public PutStringAction(String key, String value) {
            super(1);
            this.key = key;
            this.value = value;
        }
    }
}
