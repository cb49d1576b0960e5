package session.proto;

import com.google.protobuf.Internal;

/**
 * Enum that contains the states of the application process.
 */
public enum ApplicationProcessState implements Internal.EnumLite {
  /**
   * Application state is not set or is not known.
   */
  APPLICATION_PROCESS_STATE_UNKNOWN(0),

  FOREGROUND(1),

  BACKGROUND(2),

  FOREGROUND_BACKGROUND(3);

  public final int value;

  private ApplicationProcessState(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }
}
