package unnamed;

public final class ResultCallback implements Transaction.Callback {
  // Selects which callback of the listener is notified
  public final int kind;
  public final Database.Key eventTime;
  public final Exception exception;

  public ResultCallback(Database.Key eventTime, Exception exception, int kind) {
    this.kind = kind;
    this.eventTime = eventTime;
    this.exception = exception;
  }

  @Override
  public final void invoke(Object target) {
    // kind 0 goes to onError; every other value goes to onFailure. target must be a Database, or the
    // cast throws.
    switch(kind) {
      default:
        ((Database) target).onFailure(eventTime, exception);
        return;
      case 0:
        ((Database) target).onError(eventTime, exception);
        return;
    } 
  }
}
