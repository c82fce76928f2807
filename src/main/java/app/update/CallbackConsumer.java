/*
 * RxJava Consumer that runs an optional no-argument callback once for each item it accepts.
 */
package app.update;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function0;

public final class CallbackConsumer<T> implements Consumer {

  public CallbackConsumer(Function0 callback) {
    this.callback = callback;
  }

  public final Function0 callback;

  @Override
  public void accept(Object item) {
    // Items must be Strings or this cast throws ClassCastException; with a null callback, accept
    // does nothing more.
    String it = (String) item;
    Function0 action = this.callback;
    if (action != null) {
      action.invoke();
    }
  }
}
