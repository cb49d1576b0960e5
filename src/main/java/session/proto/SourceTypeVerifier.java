package session.proto;

import com.google.protobuf.Internal;

/**
 * Accepts the numbers that map to a {@link SourceType} constant.
 */
public final class SourceTypeVerifier implements Internal.EnumVerifier {
  public static final SourceTypeVerifier INSTANCE = new SourceTypeVerifier();

  @Override
  public boolean isInRange(int number) {
    return (number != 0 ? number != 1 ? null : SourceType.FL_LEGACY_V1 : SourceType.SOURCE_UNKNOWN) != null;
  }
}
