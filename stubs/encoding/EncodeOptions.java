// Stand-in for the image loader's encoding options.
package encoding;

public class EncodeOptions {
}
