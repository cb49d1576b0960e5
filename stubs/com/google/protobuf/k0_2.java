// Stand-in for a protobuf-lite helper type (marker: no method of it is called).
package com.google.protobuf;

public interface k0_2 {
}
