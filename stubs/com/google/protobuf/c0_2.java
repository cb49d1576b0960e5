// Stand-in for protobuf-lite's message builder: starts from the message type's default instance.
package com.google.protobuf;

public class c0_2 {
    public final Object defaultInstance;

    public c0_2(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
