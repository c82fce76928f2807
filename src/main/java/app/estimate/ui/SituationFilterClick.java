/*
 * Handles clicks on the situation card's filter icon by forwarding them to the delegate's
 * TabCallback through its default-argument helper, passing no tab.
 */
package app.estimate.ui;

import android.view.View;

import app.view.callback.TabCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SituationFilterClick extends Lambda<Unit> implements Function1<View, Unit> {
   public final PublicSituationDelegate owner;

   @Override
   public Unit invoke(View view) {
      // A null view throws NullPointerException.
      if (view != null) {
         // The listener is read at click time, so a listener changed after binding is the one
         // used; when it is null the click does nothing.
         TabCallback listener = owner.listener;
         if (listener != null) {
            // selects the default tab
            TabCallback.onFilterClick$default(listener, null, 1, null);
         }

         return Unit.INSTANCE;
      } else {
         throw null;
      }
   }

   public SituationFilterClick(PublicSituationDelegate owner) {
      super(1);
      this.owner = owner;
   }
}
