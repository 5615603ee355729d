package ml.logging;

/** How a field is encoded. */
public enum FieldEncoding {
  DEFAULT
}
