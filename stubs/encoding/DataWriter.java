// Stand-in for the image loader's encoder: writes data to a file and answers whether it succeeded.
package encoding;

import java.io.File;

public interface DataWriter {
    boolean writeToFile(Object data, File file, EncodeOptions options);
}
