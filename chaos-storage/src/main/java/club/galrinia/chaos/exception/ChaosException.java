/*
 * An unchecked framework error; the storage test expects it when an upload stream is null.
 */
package club.galrinia.chaos.exception;

/**
 * 框架异常
 *
 */
public class ChaosException extends RuntimeException {

    public ChaosException(String message) {
        super(message);
    }

    public ChaosException(String message, Throwable cause) {
        super(message, cause);
    }
}
