/*
 * Static debug logging that forwards each message to android.util.Log at info, debug, error,
 * verbose or warn level, under either the fixed tag "LogUtils" or a tag the caller supplies. Every
 * public method checks isDebug first. It then passes the tag, the message and an Ilog that calls
 * the matching Log level to handleLargeLog, which cuts long messages into SPLIT_LENGTH-sized
 * pieces. The three static settings are public and mutable, so a change affects all later calls.
 */
package com.zennevio.atmos_util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";
    /**
     * Global switch read on each call; when false nothing is logged and the message is never read,
     * so even a null message causes no error.
     */
    public static boolean isDebug = true;

    /**
     * 单条日志的最大长度，超出部分会被切割后分段打印
     */
    public static int SPLIT_LENGTH = 500;

    /**
     * 标记
     */
    public static String MARK = "\u21d8";

    public static void i(String msg) {
        if (isDebug) {
            handleLargeLog(TAG, msg, new Ilog() {
                @Override
                public void log(String tag, String msg) {
                    Log.i(tag, msg);
                }
            });
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            handleLargeLog(TAG, msg, new Ilog() {
                @Override
                public void log(String tag, String msg) {
                    Log.d(tag, msg);
                }
            });
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            handleLargeLog(TAG, msg, new Ilog() {
                @Override
                public void log(String tag, String msg) {
                    Log.e(tag, msg);
                }
            });
        }
    }

    public static void v(String msg) {
        if (isDebug) {
            handleLargeLog(TAG, msg, new Ilog() {
                @Override
                public void log(String tag, String msg) {
                    Log.v(tag, msg);
                }
            });
        }
    }

    public static void w(String msg) {
        if (isDebug) {
            handleLargeLog(TAG, msg, new Ilog() {
                @Override
                public void log(String tag, String msg) {
                    Log.w(tag, msg);
                }
            });
        }
    }

    public static void i(final String tag, final String msg) {
        if (isDebug) {
            handleLargeLog(tag, msg, new Ilog() {
                @Override
                public void log(String tag, String msg) {
                    Log.i(tag, msg);
                }
            });
        }
    }

    public static void d(final String tag, final String msg) {
        if (isDebug) {
            handleLargeLog(tag, msg, new Ilog() {
                @Override
                public void log(String tag, String msg) {
                    Log.d(tag, msg);
                }
            });
        }
    }

    public static void e(final String tag, final String msg) {
        if (isDebug) {
            handleLargeLog(tag, msg, new Ilog() {
                @Override
                public void log(String tag, String msg) {
                    Log.e(tag, msg);
                }
            });
        }
    }

    public static void v(final String tag, final String msg) {
        if (isDebug) {
            handleLargeLog(tag, msg, new Ilog() {
                @Override
                public void log(String tag, String msg) {
                    Log.v(tag, msg);
                }
            });
        }
    }

    public static void w(final String tag, final String msg) {
        if (isDebug) {
            handleLargeLog(tag, msg, new Ilog() {
                @Override
                public void log(String tag, String msg) {
                    Log.w(tag, msg);
                }
            });
        }
    }

    /**
     * Short messages go out in one call. Otherwise the chunk count is length / SPLIT_LENGTH + 1.
     * With 500 and a 1200-character message that is 3 chunks, [0,500), [500,1000) and [1000,1200).
     * The last chunk runs to the end of the string, and the second and third carry MARK. A null
     * msg throws NullPointerException at the length check.
     */
    private static void handleLargeLog(final String tag, final String msg, final Ilog ilog) {
        if (msg.length() < SPLIT_LENGTH) {
            ilog.log(tag, msg);
            return;
        }
        int len = msg.length() / SPLIT_LENGTH + 1;
        for (int i = 0; i < len; i++) {
            if (i == len - 1) {
                ilog.log(tag, (i == 0 ? "" : MARK) + msg.substring(i * SPLIT_LENGTH));
            } else {
                ilog.log(tag, (i == 0 ? "" : MARK) + msg.substring(i * SPLIT_LENGTH, (i + 1) * SPLIT_LENGTH));
            }
        }
    }


    /**
     * Lets each public method choose the Log level while sharing one splitting routine.
     */
    private interface Ilog {

        void log(String tag, String msg);

    }
}
