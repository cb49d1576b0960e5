// Stand-in for a gRPC buffer read operation.
package rpc;

public interface BufferOperation {
    int readInto(ByteReader reader, int length, Object target, int targetOffset);
}
