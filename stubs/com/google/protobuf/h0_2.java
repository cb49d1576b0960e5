// Stand-in for protobuf-lite's enum type: a constant's wire number.
package com.google.protobuf;

public interface h0_2 {
    int a();
}
