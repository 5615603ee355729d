package rpc;

/** The status a call closed with. */
public class CallStatus {
}
