package channels;

/** The answer to a call over a channel. */
public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);
}
