// Stand-in for the image loader's byte-array converter.
package loaders;

public interface ByteConverter {
    Object toInputStream(byte[] bytes);

    Class getDataClass();
}
