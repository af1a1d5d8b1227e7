/*
 * Checks internet reachability by running the system ping command on a background thread. When the
 * host is judged unreachable, or the connection flag is already false, it shows dialog 101, and
 * result 2 from that dialog opens Wi-Fi settings on the top activity. A lazily created singleton
 * holds the connection flag set through setConnectState and an isChecking flag guarded by
 * checkLock. Only one check runs at a time, and calls made while a check is running return at
 * once.
 */
package axis.androidtv.sdk.app.utils;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.common.log.AxisLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NetworkUtils {

    /**
     * executePing compares the ping exit status against these values and returns -1 when running
     * the command throws.
     */
    private static final int NETWORK_STATE_OK = 0, NETWORK_STATE_NOT_SURE = 1, NETWORK_STATE_UNAVAILABLE = 2, NETWORK_STATE_UNKNOWN = -1;
    private static final String PING_COMMAND_PREFIX = "ping -c ", UNAVAILABLE_SIGN = "Unreachable", PING_COMMAND_SUFFIX = " -w 10 www.google.com";
    /**
     * Created on first use by the synchronized getInstance.
     */
    private static NetworkUtils mInstance;

    private volatile boolean isChecking = false;
    private final Object checkLock = new Object();
    /**
     * Starts true, so until setConnectState(false) is called, checks go straight to ping.
     */
    private boolean isNetworkConnected = true;

    public static synchronized NetworkUtils getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkUtils();
        }
        return mInstance;
    }

    /**
     * 設置網路是否連線
     *
     * @param connect
     */
    public void setConnectState(boolean connect) {
        this.isNetworkConnected = connect;
    }

    /**
     * 檢測網路狀況, 此方法會做連續兩次的ping
     */
    public void checkNetworkState() {
        checkNetworkState(2);
    }

    /**
     * 檢測網路狀況
     *
     * @param count
     */
    public void checkNetworkState(final int count) {
        // When the device is already known to be disconnected, the dialog shows at once without
        // pinging or starting a thread.
        if (!isNetworkConnected) {
            showNetDownDialog();
            return;
        }
        // Testing and setting under the lock stops two callers from both starting a thread.
        // Because isChecking is volatile, the worker thread can clear it without taking the lock.
        synchronized (checkLock) {
            if (isChecking) {
                return;
            }
            isChecking = true;
        }
        new Thread() {
            @Override
            public void run() {
                int state = executePing(count);
                if (state == NETWORK_STATE_UNAVAILABLE) {
                    showNetDownDialog();
                }
                // Cleared only after the dialog call returns, which lets the next check start.
                isChecking = false;
            }
        }.start();
    }

    /**
     * Ping指令
     *
     * @param count
     * @return {@link #NETWORK_STATE_OK ,#NETWORK_STATE_NOT_SURE,
     * #NETWORK_STATE_UNAVAILABLE,#NETWORK_STATE_UNKNOWN  }
     */
    private synchronized int executePing(int count) {
        Runtime runtime = Runtime.getRuntime();
        // With count 2 the command becomes "ping -c 2 -w 10 …", meaning two echo requests with a
        // 10-second overall deadline.
        String command = PING_COMMAND_PREFIX + count + PING_COMMAND_SUFFIX;
        Process mProcess = null;
        try {
            mProcess = runtime.exec(command);
            // Blocks until ping exits; its output is read only afterwards.
            int status = mProcess.waitFor();
            InputStream inputStream = mProcess.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder mStringBuilder = new StringBuilder();
            String string;
            try {
                while ((string = in.readLine()) != null) {
                    mStringBuilder.append(string);
                }
            } finally {
                close(inputStream, in);
            }
            // Empty output counts as unavailable, whatever the exit status.
            if (TextUtils.isEmpty(mStringBuilder.toString())) {
                return NETWORK_STATE_UNAVAILABLE;
            }
            // Exit status 1 is resolved by scanning the output for "Unreachable". Any other
            // status, such as 0, is returned unchanged.
            if (status == NETWORK_STATE_NOT_SURE) {
                if (mStringBuilder.toString().contains(UNAVAILABLE_SIGN)) {
                    // 目標主機無法連線
                    return NETWORK_STATE_UNAVAILABLE;
                } else {
                    return NETWORK_STATE_OK;
                }
            }
            return status;
        } catch (Exception ex) {
            AxisLogger.instance().e("Unknown exception", ex);
            return NETWORK_STATE_UNKNOWN;
        } finally {
            if (mProcess != null) {
                // Running in finally ends the process even when an exception was thrown.
                mProcess.destroy();
            }
        }
    }

    private void close(InputStream input, BufferedReader in) throws IOException {
        in.close();
        input.close();
    }

    private void showNetDownDialog() {
        // A null result, or any value other than 2, does nothing.
        DialogUtils.showDialogWithCode(101, (result) -> {
            if (result != null) {
                if (result.intValue() == 2) {
                    openWifiSettings();
                }
            }
        });
    }

    private void openWifiSettings() {
        // Needs a live top-activity reference, and the cast assumes that activity is a
        // FragmentActivity.
        if (null != DialogUtils.getTopActivity() && null != DialogUtils.getTopActivity().get()) {
            ((FragmentActivity) DialogUtils.getTopActivity().get()).startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }
    }
}
