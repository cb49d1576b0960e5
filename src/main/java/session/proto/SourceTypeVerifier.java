package session.proto;

/**
 * Accepts the numbers that map to a {@link SourceType} constant.
 */
public final class SourceTypeVerifier implements com.google.protobuf.i0_2 {
  public static final SourceTypeVerifier INSTANCE = new SourceTypeVerifier();

  @Override
  public boolean a(int number) {
    return (number != 0 ? number != 1 ? null : SourceType.FL_LEGACY_V1 : SourceType.SOURCE_UNKNOWN) != null;
  }
}
