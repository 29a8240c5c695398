// Stand-in for Flutter's MethodChannel.MethodCallHandler.
package app.maps;

import java.io.IOException;

import app.methodcall.MethodReply;
import app.methodresult.MethodChannelBinding;

public interface CallHandler {
    /**
     * Unlike Flutter's handler, onCall here declares IOException.
     */
    void onCall(MethodReply call, MethodChannelBinding result) throws IOException;
}
