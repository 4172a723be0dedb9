/*
 * Collects device and app identifiers: the Android ID, the model name, the Wi-Fi MAC address, a
 * channel string from manifest meta-data and the version name. When a value is missing or its
 * lookup throws, each method falls back to an empty string, or to a fixed placeholder for the MAC.
 */
package com.lg.colorful.colorful_utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 手机与应用参数（获取验证码时上传）；调用处没有try/catch，所以都不返回null
 */
public class Colorful_GetSysParameterUtil {

    //手机唯一标识
    public static String getPhoneUDID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    //手机设备号（型号）
    public static String getDeviceNum() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    //手机mac地址
    public static String getPhoneMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 counts; every other interface is skipped, and a
                // wlan0 without a hardware address ends the search with the fallback.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) break;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte prints as two uppercase hex digits joined by colons, e.g. bytes
                    // 0x0A and 0xFF give "0A:FF"; a negative byte is printed as its unsigned
                    // value.
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    //应用下载渠道（清单meta-data TD_CHANNEL_ID）
    public static String getAppData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both missing meta-data and a missing TD_CHANNEL_ID key fall through to the empty
            // string.
            if (info.metaData != null && info.metaData.getString("TD_CHANNEL_ID") != null) {
                return info.metaData.getString("TD_CHANNEL_ID");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //应用版本号
    public static String getAppVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
