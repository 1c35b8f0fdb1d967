/*
 * Wraps android.util.Log under one tag, with warn and debug overloads and ignore, which logs
 * swallowed throwables at verbose level.
 */
package logging;

import android.util.Log;

/** A named logger; each {} of a message takes the next argument. */
public final class DefaultLogger {
    final String tag;

    public DefaultLogger(String tag) {
        this.tag = tag;
    }

    public void warn(String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public void warn(String msg, Throwable thrown) {
        Log.w(tag, msg, thrown);
    }

    public void warn(Throwable thrown) {
        Log.w(tag, thrown);
    }

    public void debug(String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public void debug(String msg, Throwable thrown) {
        Log.d(tag, msg, thrown);
    }

    public void ignore(Throwable thrown) {
        Log.v(tag, "ignored", thrown);
    }

    /**
     * Fills placeholders from left to right. Spare args are dropped and spare placeholders are
     * kept as they are, so "a{}b{}" with one arg 1 gives "a1b{}".
     */
    static String format(String msg, Object[] args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = msg.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            // Copies the text before the placeholder and then the arg, which becomes "null" when
            // the arg is null.
            out.append(msg, from, at).append(arg);
            from = at + 2;
        }
        return out.append(msg, from, msg.length()).toString();
    }
}
