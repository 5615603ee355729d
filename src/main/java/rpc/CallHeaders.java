package rpc;

/** The headers of a call. */
public class CallHeaders {
}
