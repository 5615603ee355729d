package holders;

/** A container made with a size. */
public class Container {
    public final int size;

    public Container(int size) {
        this.size = size;
    }
}
