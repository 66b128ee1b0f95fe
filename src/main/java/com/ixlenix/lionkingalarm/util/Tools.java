package com.ixlenix.lionkingalarm.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.Toast;

import com.ixlenix.lionkingalarm.AppClient;
import com.ixlenix.lionkingalarm.R;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers. The server writes times as "yyyy-MM-dd HH:mm:ss" or "yyyy/M/d H:mm:ss";
 * the helpers that read a time accept both, with or without the time part.
 */
public class Tools {

    private static final String TAG = "Tools";

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        // "" rather than null when the package is unknown or has no version name.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        return info == null ? 0 : info.versionCode;
    }

    public static boolean isInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    /**
     * An app that is not installed gives null rather than an exception; this is what isInstalled
     * tests.
     */
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The phone's device id when READ_PHONE_STATE is granted and the system still gives it out,
     * else the ANDROID_ID, which stays the same for this app on this device; "" if neither exists.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                id = tm == null ? null : tm.getDeviceId();
            } catch (RuntimeException e) {
                // Android 10 and later refuse the device id to ordinary apps.
                id = null;
            }
        }
        // Also reached when the telephony service hands back an empty id.
        if (isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Whether the operator may patrol and schedule repairs: an operator whose name begins with
     * "admin", in any case ("admin", "Admin2", "admin_zj").
     */
    public static boolean changeSixData(String opernm) {
        // Locale.ROOT keeps the lower-casing independent of the device language, so "ADMIN"
        // matches in every locale.
        return opernm != null && opernm.toLowerCase(Locale.ROOT).startsWith("admin");
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void setPushLog(String msg) {
        Log.i("JPush", msg);
    }

    /**
     * Reads a server time and writes it in the given pattern, e.g. ("2024/3/7 9:05:00", "HH:mm")
     * gives "09:05"; text that is not a time comes back unchanged.
     */
    public static String DateStrFormat(String date, String pattern) {
        Date d = parseDate(date);
        return d == null ? date : new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /** "yyyy/MM/dd HH:mm:ss", the form of the time range pickers. */
    public static String DateToStr(Date date) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /** The root of the shared storage, where the app keeps lionking/app and lionking/pictures. */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * A reading as a whole number for display: "45.8" gives 45; empty or other text gives 0.
     */
    public static int getInt(String value) {
        if (isEmpty(value)) {
            return 0;
        }
        try {
            // Parsing as a double accepts decimals, and the cast cuts toward zero: "-3.7" gives
            // -3, "NaN" gives 0, and values past the int range stop at Integer.MAX_VALUE or
            // MIN_VALUE.
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Colours the key of a "key\nvalue" cell, the characters from start to end, with color_text_key.
     */
    public static SpannableString changeTextKey(String text, int start, int end) {
        SpannableString span = new SpannableString(text);
        // An end past the text is cut to its length, and an empty or reversed range leaves the
        // text uncoloured.
        end = Math.min(end, text.length());
        if (start < end) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppClient.instance, R.color.color_text_key)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** A server time shown with "-" between its date parts: "2024/3/7 9:05:00" gives "2024-3-7 9:05:00". */
    public static String replaceTimeStr(String time) {
        return time == null ? "" : time.replace("/", "-");
    }

    /**
     * The day of a server time as "yyyy-MM-dd", the form of getCurrentDate, so that rows of today
     * group under today's header: "2024/3/7 9:05:00" gives "2024-03-07".
     */
    public static String replaceAndFirst(String time) {
        if (isEmpty(time)) {
            return "";
        }
        // Keeps only the part before the first space; time was trimmed, so that part is not empty.
        String day = replaceTimeStr(time.trim().split(" ")[0]);
        Date d = parseDate(day);
        // A day that does not parse comes back as its dashed text.
        return d == null ? day : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    /**
     * The time from start to end as "45分钟", "1小时30分钟" or "1天1小时0分钟"; "" if either is not a
     * time. An end before the start counts as 0 minutes.
     */
    public static String getTimeDifference(String start, String end) {
        Date s = parseDate(start);
        Date e = parseDate(end);
        if (s == null || e == null) {
            return "";
        }
        // Whole minutes, cut down: 89 minutes 59 seconds gives "1小时29分钟".
        return minutesToStr(Math.max(0, (e.getTime() - s.getTime()) / (60 * 1000)));
    }

    /** A stay given in whole minutes, in the same words as getTimeDifference: "90" gives "1小时30分钟". */
    public static String StayTimeToStr(String minutes) {
        try {
            // A null argument throws NullPointerException and bad text throws
            // NumberFormatException; both are caught here and give "".
            return minutesToStr(Long.parseLong(minutes.trim()));
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String minutesToStr(long minutes) {
        if (minutes < 60) {
            return minutes + "分钟";
        } else if (minutes < 1440) {
            return minutes / 60 + "小时" + minutes % 60 + "分钟";
        }
        // 1530 minutes gives 1 day, 90 minutes, so "1天1小时30分钟"; minutes % 60 equals the remainder
        // within the day because 1440 is a multiple of 60.
        return minutes / 1440 + "天" + (minutes % 1440) / 60 + "小时" + minutes % 60 + "分钟";
    }

    /** Today as "yyyy-MM-dd", the form of the sdate/edate filters. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Today as "2024年3月7日", the form the repair and hidden-danger screens show dates in. */
    public static String getCurrentHiddenDate() {
        return new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(new Date());
    }

    /**
     * A file name stamp of exactly 12 digits, "yyMMddHHmmss"; recordings are named by it and
     * sorted by it as a number, newest first.
     */
    public static String getFileNameStamp() {
        // The year has two digits, so ordering by the number follows time only within one century.
        return new SimpleDateFormat("yyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * Single-letter M, d and H accept one or two digits, so "2024-03-07" and "2024-3-7" both
     * parse.
     */
    private static final String[] TIME_PATTERNS = {"yyyy-M-d H:mm:ss", "yyyy-M-d H:mm", "yyyy-M-d"};

    /** A date with an optional time, its date parts joined by "-" or "/"; null if it is none. */
    private static Date parseDate(String time) {
        if (isEmpty(time)) {
            return null;
        }
        // "/" becomes "-" first, so this one set of patterns covers both server forms.
        String text = replaceTimeStr(time.trim());
        for (String pattern : TIME_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Strict parsing rejects "2024-2-30" instead of rolling it to March 1.
            format.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date d = format.parse(text, pos);
            // The text must be used up to its end, so "2024-3-7 9:05:00" is refused by "yyyy-M-d
            // H:mm" and accepted by the pattern with seconds.
            if (d != null && pos.getIndex() == text.length()) {
                return d;
            }
        }
        Log.d(TAG, "not a time: " + time);
        return null;
    }
}
