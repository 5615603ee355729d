package measurement;

/** Options of an upload batch request. */
public class BatchOptions {
}
