// Stand-in for a pool's object factory.
package pooling;

public interface ObjectFactory {
    Object createDigest();
}
