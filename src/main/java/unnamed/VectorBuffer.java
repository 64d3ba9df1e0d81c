/*
 * Abstract indexed float buffer with read, write, size, copy and clear operations; note that set
 * takes the value before the index.
 */
package unnamed;

public abstract class VectorBuffer {
    public abstract float readAt(int index);

    public abstract int size();

    public abstract VectorBuffer copy();

    public abstract void clear();

    public abstract void set(float value, int index);
}
