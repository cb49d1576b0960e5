// Stand-in for the image loader's base configuration.
package base;

public class BaseConfig {
}
