package events;

/** Where events go. */
public class EventTarget {
}
