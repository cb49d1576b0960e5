// Stand-in for an appcompat widget helper that EventDispatcher's type-17 constructor holds.
package androidx.appcompat.widget;

public class j4_2 {
}
