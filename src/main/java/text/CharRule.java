package text;

/** A rule about characters. */
public class CharRule {
}
