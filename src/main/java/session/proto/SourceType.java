/*
 * Protobuf enum of source types whose getNumber returns each constant's declared wire number, 0 or
 * 1.
 */
package session.proto;

import com.google.protobuf.Internal;

public enum SourceType implements Internal.EnumLite {
  /**
   * unknown source
   */
  SOURCE_UNKNOWN(0),

  FL_LEGACY_V1(1);

  public final int value;

  private SourceType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
