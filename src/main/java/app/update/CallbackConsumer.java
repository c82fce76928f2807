package app.update;

/**
 * A non-String item throws ClassCastException before the callback runs. Otherwise the value is
 * ignored.
 */
public final class CallbackConsumer<T> implements r.a.m.b {

  public CallbackConsumer(s.m.b.a callback) {
    this.callback = callback;
  }

  public final s.m.b.a callback;

  @Override
  public void a(Object item) {
    String it = (String) item;
    s.m.b.a action = this.callback;
    if (action != null) {
      action.a();
    }
  }
}
