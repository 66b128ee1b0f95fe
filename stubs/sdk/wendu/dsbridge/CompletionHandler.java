package wendu.dsbridge;

/**
 * Stand-in for DSBridge's CompletionHandler: where a bridge call that answers later hands its value
 * back to the page.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
