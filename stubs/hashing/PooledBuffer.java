// Stand-in for a reusable buffer kept in a pool.
package hashing;

public class PooledBuffer {
}
