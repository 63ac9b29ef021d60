package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

/**
 * One endpoint: returns the whole reply, a JsonElement, a String sent as an HTML page, or byte[]
 * sent as a file.
 */
public interface Handler {
    Object handle(Request request);
}
