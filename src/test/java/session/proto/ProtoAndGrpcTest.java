/*
 * Checks helper code with plain JUnit, without Android. It covers the enum range verifiers, the
 * byte-reading helper, the named executor threads and the index checks with their messages.
 */
package session.proto;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.junit.Test;

import rpc.ByteReader;

public class ProtoAndGrpcTest {

    @Test
    public void enumNumbersAndVerifiers() {
        // Runs from -1 to 4 so the values just outside each range are tested too. The
        // process-state verifier accepts 0 to 3, and the source-type verifier accepts 0 to 1.
        for (int n = -1; n <= 4; n++) {
            assertEquals(n >= 0 && n <= 3, ProcessStateVerifier.INSTANCE.isInRange(n));
            assertEquals(n >= 0 && n <= 1, SourceTypeVerifier.INSTANCE.isInRange(n));
        }
    }

    @Test
    public void readIntoCopiesLengthBytesOrOneUnsignedByte() {
        ByteBuffer source = ByteBuffer.wrap(new byte[] {(byte) 200, 2, 3, 4, 5});
        ByteReader reader = new ByteReader() {
            public int readUnsignedByte() {
                return source.get() & 0xFF;
            }

            public void readBytes(ByteBuffer dest) {
                while (dest.hasRemaining()) {
                    dest.put(source.get());
                }
            }
        };
        // With length 1 and no destination, one byte is read and returned unsigned: (byte) 200 is
        // -56 signed, but 200 comes back.
        assertEquals(200, new GrpcHelper(10).readInto(reader, 1, null, 0));
        ByteBuffer dest = ByteBuffer.allocate(8);
        // With a destination, length 3 copies 2, 3 and 4 and returns 0. Position ends at 3 while
        // the limit is back at 8, and one source byte, 5, is left unread.
        assertEquals(0, new GrpcHelper(0).readInto(reader, 3, dest, 0));
        assertEquals(3, dest.position());
        assertEquals(8, dest.limit());
        assertArrayEquals(new byte[] {2, 3, 4, 0}, java.util.Arrays.copyOf(dest.array(), 4));
        assertEquals(1, source.remaining());
    }

    @Test
    public void executorThreadsAreNamedAndReleased() throws Exception {
        GrpcHelper helper = new GrpcHelper(12);
        ExecutorService executor = (ExecutorService) helper.createExecutor();
        Future<String> name = executor.submit(() -> Thread.currentThread().getName());
        // The first thread is named with index 0.
        assertEquals("grpc-default-executor-0", name.get());
        helper.release(executor);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void indexChecksRejectOutOfRange() {
        // These are the boundary values that pass. An element index must be below the size, while
        // a position index and a range end may equal it.
        GrpcHelper.checkIndex(2, 3);
        GrpcHelper.checkPositionIndex(3, 3);
        GrpcHelper.checkPositionIndexes(1, 3, 3);
        assertEquals("index: 3, size: 3",
                assertThrows(IndexOutOfBoundsException.class, () -> GrpcHelper.checkIndex(3, 3)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> GrpcHelper.checkPositionIndex(-1, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> GrpcHelper.checkPositionIndexes(0, 4, 3));
        // A reversed range gives IllegalArgumentException, not an out-of-bounds error, and this
        // message.
        assertEquals("fromIndex: 2 > toIndex: 1",
                assertThrows(IllegalArgumentException.class, () -> GrpcHelper.checkPositionIndexes(2, 1, 3)).getMessage());
    }
}
