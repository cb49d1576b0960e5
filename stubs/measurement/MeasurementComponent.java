// Stand-in for a measurement service that EventDispatcher's type-5 constructor holds.
package measurement;

public class MeasurementComponent {
}
