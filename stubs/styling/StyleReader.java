// Stand-in for the reader of an image entry's style.
package styling;

public interface StyleReader {
    boolean isAnimated(Object entry);

    int getSize(Object entry);
}
