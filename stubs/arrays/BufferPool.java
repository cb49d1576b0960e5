// Stand-in for the image loader's byte-array pool: hands out a released array when one is big enough.
package arrays;

import java.util.ArrayDeque;
import java.util.Iterator;

public class BufferPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized Object obtain(Class type, int size) {
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void release(Object array) {
        free.push((byte[]) array);
    }
}
