// Stand-in for the app's JSON I/O exception. gson's JsonIOException is final, so it extends
// JsonIOException's parent, gson's JsonParseException.
package z1;

import com.google.gson.JsonParseException;

public final class h_2 extends JsonParseException {
    public h_2(String message) {
        super(message);
    }
}
