package tasks;

/** Completes a task; the caller sees whether it completed and with what. */
public class TaskSource {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
