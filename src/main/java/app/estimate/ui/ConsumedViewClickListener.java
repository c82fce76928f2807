package app.estimate.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op click handler that rejects a null view; the single instance can be reused for any
 * view.
 */
public final class ConsumedViewClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   public static final ConsumedViewClickListener instance = new ConsumedViewClickListener();

   public ConsumedViewClickListener() {
      super(1);
   }

   @Override
   public Unit invoke(View view) {
      if (view != null) {
         return Unit.INSTANCE;
      } else {
         throw null;
      }
   }
}
