// Stand-in for a time source type.
package events;

public interface Ticker {
}
