/*
 * Writes every WebView JavaScript console message to the info log as level, text and source line,
 * and returns true to mark it handled.
 */
package app.audio.export;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
        String message = consoleMessage.message();
        int lineNumber = consoleMessage.lineNumber();
        Log.i("MbcsLegacyExport", messageLevel + ": " + message + " (" + lineNumber + ")");
        return true;
    }
}
