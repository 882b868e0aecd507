package unnamed;

public final class ResultCallback implements Transaction.Callback {
  // Selects which callback of the listener is notified
  public final int kind;
  public final Database.Key verificationInfo;
  public final Exception storedVerificationInfo;

  public ResultCallback(Database.Key verificationInfo, Exception storedVerificationInfo, int kind) {
    this.kind = kind;
    this.verificationInfo = verificationInfo;
    this.storedVerificationInfo = storedVerificationInfo;
  }

  @Override
  public final void invoke(Object p0) {
    // kind 0 goes to onError; every other value goes to onFailure. p0 must be a Database, or the
    // cast throws.
    switch(kind) {
      default:
        Database.Key k1 = this.verificationInfo;
        Exception ex1 = this.storedVerificationInfo;
        ((Database) p0).onFailure(k1, ex1);
        return;
      case 0:
        Database.Key k2 = this.verificationInfo;
        Exception ex2 = this.storedVerificationInfo;
        ((Database) p0).onError(k2, ex2);
        return;
    } 
  }
}
