package session.proto;

public enum SourceType implements com.google.protobuf.h0_2 {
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
  public final int a() {
    return value;
  }
}
