/*
 * The kind value, fixed at construction, switches readInto and toString between behaviours, while
 * the predicate, the executor methods and the static helpers ignore it. release shuts down an
 * ExecutorService such as createExecutor returns, and the static checks throw before any index is
 * used.
 */
package session.proto;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import firebase.App;

import rpc.BufferOperation;
import rpc.ByteReader;
import rpc.ResourceFactory;
import rpc.ThreadFactories;

import sessions.SessionGenerator;

import util.ObjectPredicate;

/**
 * Implements several small interfaces in one class; {@code kind} selects the behaviour.
 */
public final class GrpcHelper
    implements com.google.protobuf.k0_2, BufferOperation, ResourceFactory, ObjectPredicate {
  /**
   * Read by readInto (10 or any other value) and by toString (12, 8 or any other value).
   */
  public final int kind;

  public GrpcHelper(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean c(Object value) {
    return true;
  }

  @Override
  public int readInto(ByteReader reader, int length, Object target, int targetOffset) {
    switch (kind) {
      // Kind 10 returns one unsigned byte and ignores length and targetOffset; target must be null
      // or a Void.
      case 10:
        Void v = (Void) target;
        return reader.readUnsignedByte();
      default:
        ByteBuffer buffer = (ByteBuffer) target;
        final int originalLimit = buffer.limit();
        // Caps reading at length bytes: position 4 and length 10 give limit 14, and the old limit
        // is put back afterwards.
        buffer.limit(buffer.position() + length);
        reader.readBytes(buffer);
        buffer.limit(originalLimit);
        return 0;
    }
  }

  @Override
  public Object createExecutor() {
    return Executors.newCachedThreadPool(ThreadFactories.newThreadFactory("grpc-default-executor-%d"));
  }

  @Override
  public void release(Object executor) {
    ((ExecutorService) executor).shutdown();
  }

  @Override
  public java.lang.String toString() {
    switch (kind) {
      case 12:
        return "grpc-default-executor";
      case 8:
        return "service config is unused";
      default:
        return super.toString();
    }
  }

  /**
   * Allows 0 to size-1: with size 5, index 5 fails here but passes checkPositionIndex.
   */
  public static void checkIndex(int index, int size) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }
  }

  public static void checkPositionIndex(int index, int size) {
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }
  }

  /**
   * Bounds are checked before order, so start 3, end 2, size 5 gives IllegalArgumentException, but
   * start -1 always gives IndexOutOfBoundsException.
   */
  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end > size) {
      throw new IndexOutOfBoundsException("fromIndex: " + start + ", toIndex: " + end
          + ", size: " + size);
    }
    if (start > end) {
      throw new IllegalArgumentException("fromIndex: " + start + " > toIndex: " + end);
    }
  }

  /**
   * Fetches the generator by class from the App instance and casts the result.
   */
  public static SessionGenerator getSessionGenerator() {
    return (SessionGenerator) App.getInstance().get(SessionGenerator.class);
  }
}
