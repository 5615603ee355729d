package transport;

/** Lets deliveries through while nothing is cancelled. */
public class DeliveryGate {
    public int cancelCount;
}
