package transport;

/** How far a stream got before it closed. */
public class CloseProgress {
}
