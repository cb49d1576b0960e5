// Stand-in for the image loader's registry that loader factories receive.
package loaders;

public class LoaderRegistry {
}
