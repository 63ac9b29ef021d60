package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

/** A reply with a status other than 200 (the app turns it into an ApiException with msg). */
public class ApiError extends RuntimeException {

    final int status;

    public ApiError(int status, String msg) {
        super(msg);
        this.status = status;
    }
}
