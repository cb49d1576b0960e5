// Stand-in for a measurement service that EventDispatcher's type-5 constructor holds.
package f5;

public class o4_2 {
}
