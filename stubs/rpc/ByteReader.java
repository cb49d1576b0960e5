// Stand-in for a gRPC readable buffer: one unsigned byte, or enough bytes to fill a ByteBuffer's remaining space.
package rpc;

import java.nio.ByteBuffer;

public interface ByteReader {
    int readUnsignedByte();

    void readBytes(ByteBuffer dest);
}
