package com.echosoft.gcd10000.core.global;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.echosoft.gcd10000.core.device.custom.Monitor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the echosoft gcd10000 camera SDK's DevicesManage: a plain camera that answers from
 * what it is given. Every call is handled on the main thread, after the caller returns, and
 * answered by broadcast (action "com.echosoft.gcd10000." + GET_DEVICES_STATE, RET_AUTH,
 * RET_DEVICEINFO, RET_OPENSTREAM, RET_CLOSESTREAM; extra "DID" always):
 * <ul>
 * <li>checkStatus: any non-empty device id is online, "status" 1 (else 2);</li>
 * <li>verification: "result" "ok" for an online device and a non-empty user, else "fail";</li>
 * <li>getDeviceInfo / openVideoStream: "result" "ok" once verified, else "fail";
 * closeVideoStream: "ok" when that stream was open; the stream replies also carry "channel"
 * (String, as given).</li>
 * </ul>
 * An open stream sends the Monitors registered for its device and channel a plain I420 frame
 * (a moving grey ramp tinted by channel; 640x360 for mode "6", 480x270 for "1", else 320x180) every
 * FRAME_MS. startRecord writes a .prv file: a header (writeUTF "PRV1", writeUTF did, writeInt
 * channel, writeLong start time) and then, while the device's stream on that channel is open,
 * each frame (writeInt width, height, length, bytes). startLocalPalyBack plays such a file to the
 * Monitors registered with regAVListenerPlayBack at the same pace; a missing or unreadable file
 * shows nothing.
 */
public class DevicesManage {

    private static final String TAG = "DevicesManage";
    private static final String ACTION = "com.echosoft.gcd10000.";
    private static final String MAGIC = "PRV1";
    private static final long FRAME_MS = 200;
    private static final DevicesManage INSTANCE = new DevicesManage();

    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private Context context;
    private final Set<String> online = new HashSet<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, String> streams = new HashMap<>();
    private final Map<String, List<Monitor>> liveMonitors = new HashMap<>();
    private final Map<String, List<Monitor>> playMonitors = new HashMap<>();
    private final Map<String, Recording> recordings = new HashMap<>();
    private final Map<String, DataInputStream> playbacks = new HashMap<>();
    private long frameNumber;

    public static DevicesManage getInstance() {
        return INSTANCE;
    }

    /** Monitor hands its context in; the answers are broadcast through it. */
    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void checkStatus(String did) {
        main.post(() -> {
            boolean up = did != null && did.length() > 0;
            if (up) {
                online.add(did);
            }
            send(new Intent(ACTION + "GET_DEVICES_STATE").putExtra("DID", did).putExtra("status", up ? 1 : 2));
        });
    }

    public void verification(String did, String user, String pwd) {
        main.post(() -> {
            boolean ok = online.contains(did) && user != null && user.length() > 0;
            if (ok) {
                verified.add(did);
            } else {
                verified.remove(did);
            }
            reply("RET_AUTH", did, ok);
        });
    }

    public void getDeviceInfo(String did) {
        main.post(() -> reply("RET_DEVICEINFO", did, verified.contains(did)));
    }

    public void regAVListener(String did, int channel, Monitor monitor) {
        main.post(() -> listFor(liveMonitors, key(did, channel)).add(monitor));
    }

    public void unregAVListener(String did, int channel, Monitor monitor) {
        main.post(() -> listFor(liveMonitors, key(did, channel)).remove(monitor));
    }

    public void openVideoStream(String did, String channel, String mode, String extra) {
        main.post(() -> {
            boolean ok = verified.contains(did);
            if (ok) {
                streams.put(did + "/" + channel, mode);
                main.removeCallbacks(tick);
                main.post(tick);
            }
            send(new Intent(ACTION + "RET_OPENSTREAM").putExtra("DID", did)
                    .putExtra("result", ok ? "ok" : "fail").putExtra("channel", channel));
        });
    }

    public void closeVideoStream(String did, String channel) {
        main.post(() -> {
            boolean ok = streams.remove(did + "/" + channel) != null;
            send(new Intent(ACTION + "RET_CLOSESTREAM").putExtra("DID", did)
                    .putExtra("result", ok ? "ok" : "fail").putExtra("channel", channel));
        });
    }

    public void startRecord(String did, int channel, String path) {
        main.post(() -> {
            stop(recordings.remove(did));
            try {
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(path)));
                out.writeUTF(MAGIC);
                out.writeUTF(did);
                out.writeInt(channel);
                out.writeLong(System.currentTimeMillis());
                out.flush();
                recordings.put(did, new Recording(key(did, channel), out));
            } catch (IOException e) {
                Log.w(TAG, "cannot record to " + path, e);
            }
        });
    }

    public void stopRecord(String did) {
        main.post(() -> stop(recordings.remove(did)));
    }

    public void regAVListenerPlayBack(String did, int channel, Monitor monitor) {
        main.post(() -> listFor(playMonitors, did).add(monitor));
    }

    public void unregAVListenerPlayBack(String did, int channel, Monitor monitor) {
        main.post(() -> listFor(playMonitors, did).remove(monitor));
    }

    public void startLocalPalyBack(String did, String path) {
        main.post(() -> {
            close(playbacks.remove(did));
            DataInputStream in = null;
            try {
                in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)));
                if (!MAGIC.equals(in.readUTF())) {
                    throw new IOException("not a recording");
                }
                in.readUTF();
                in.readInt();
                in.readLong();
                playbacks.put(did, in);
                main.removeCallbacks(tick);
                main.post(tick);
            } catch (IOException e) {
                close(in);
                Log.w(TAG, "cannot play " + path, e);
            }
        });
    }

    public void stopLocalPalyBack(String did) {
        main.post(() -> close(playbacks.remove(did)));
    }

    public void disconnectDevice(String did) {
        main.post(() -> {
            online.remove(did);
            verified.remove(did);
            Iterator<String> keys = streams.keySet().iterator();
            while (keys.hasNext()) {
                if (keys.next().startsWith(did + "/")) {
                    keys.remove();
                }
            }
            stop(recordings.remove(did));
        });
    }

    private void tick() {
        frameNumber++;
        for (Map.Entry<String, String> stream : streams.entrySet()) {
            String key = stream.getKey();
            int width = "6".equals(stream.getValue()) ? 640 : "1".equals(stream.getValue()) ? 480 : 320;
            int height = width * 9 / 16;
            byte[] frame = frame(Integer.parseInt(key.substring(key.lastIndexOf('/') + 1)), width, height);
            show(liveMonitors.get(key), frame, width, height);
            for (Recording recording : recordings.values()) {
                if (key.equals(recording.key)) {
                    recording.write(frame, width, height);
                }
            }
        }
        Iterator<Map.Entry<String, DataInputStream>> it = playbacks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, DataInputStream> playback = it.next();
            try {
                DataInputStream in = playback.getValue();
                int width = in.readInt();
                int height = in.readInt();
                byte[] frame = new byte[in.readInt()];
                in.readFully(frame);
                show(playMonitors.get(playback.getKey()), frame, width, height);
            } catch (IOException e) {
                close(playback.getValue());
                it.remove();
            }
        }
        if (!streams.isEmpty() || !playbacks.isEmpty()) {
            main.postDelayed(tick, FRAME_MS);
        }
    }

    private byte[] frame(int channel, int width, int height) {
        int ySize = width * height;
        int cSize = ((width + 1) / 2) * ((height + 1) / 2);
        byte[] yuv = new byte[ySize + 2 * cSize];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                yuv[y * width + x] = (byte) (16 + (x + frameNumber * 8) % width * 219 / width);
            }
        }
        Arrays.fill(yuv, ySize, ySize + cSize, (byte) (64 + channel * 53));
        Arrays.fill(yuv, ySize + cSize, yuv.length, (byte) (192 - channel * 37));
        return yuv;
    }

    private static void show(List<Monitor> monitors, byte[] frame, int width, int height) {
        if (monitors != null) {
            for (Monitor monitor : new ArrayList<>(monitors)) {
                monitor.onFrame(frame, width, height);
            }
        }
    }

    private void reply(String action, String did, boolean ok) {
        send(new Intent(ACTION + action).putExtra("DID", did).putExtra("result", ok ? "ok" : "fail"));
    }

    private void send(Intent intent) {
        if (context == null) {
            Log.w(TAG, "no Monitor has been made yet, nobody to answer: " + intent.getAction());
            return;
        }
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    private static String key(String did, int channel) {
        return did + "/" + channel;
    }

    private static List<Monitor> listFor(Map<String, List<Monitor>> map, String key) {
        List<Monitor> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }

    private static void stop(Recording recording) {
        if (recording != null) {
            close(recording.out);
        }
    }

    private static void close(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** A recording to a .prv file of one device's stream on one channel. */
    private static final class Recording {
        final String key;
        final DataOutputStream out;

        Recording(String key, DataOutputStream out) {
            this.key = key;
            this.out = out;
        }

        void write(byte[] frame, int width, int height) {
            try {
                out.writeInt(width);
                out.writeInt(height);
                out.writeInt(frame.length);
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                Log.w(TAG, "recording failed", e);
            }
        }
    }
}
