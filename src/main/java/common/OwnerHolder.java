package common;

/**
 * Holds the object a handler acts for.
 */
public final class OwnerHolder {

    public Object owner;

    public OwnerHolder(Object owner) {
        this.owner = owner;
    }
}
