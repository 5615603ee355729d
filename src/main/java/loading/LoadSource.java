package loading;

/** Something that loads. */
public interface LoadSource {
}
