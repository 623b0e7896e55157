package unnamed;

/** Accepts a code when it maps to a known {@link StatusCode}. */
public final class KnownCodeChecker implements ResultValidator {

  public static final KnownCodeChecker INSTANCE = new KnownCodeChecker();

  @Override
  public final boolean isKnownCode(int errorCode) {
    return StatusCode.forNumber(errorCode) != null;
  }
}
