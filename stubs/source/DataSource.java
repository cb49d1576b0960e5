// Stand-in for the image loader's data source type.
package source;

public class DataSource {
}
