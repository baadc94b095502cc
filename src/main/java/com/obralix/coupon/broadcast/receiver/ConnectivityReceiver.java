/*
 * Keeps a process-wide snapshot of the device's connection: whether the active network is Wi-Fi or
 * mobile, plus a text estimate of its download speed. Each static ConnectivityState getter calls
 * refreshState before reading, so every answer is recomputed from ConnectivityManager at call
 * time; a received broadcast triggers the same refresh. refreshState is synchronized on the class
 * and writes volatile fields, so concurrent refreshes don't interleave their writes and readers on
 * other threads see the latest values. The speed text comes from the platform's bandwidth estimate
 * when available, otherwise from estimateNetworkSpeed.
 */
package com.obralix.coupon.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.obralix.coupon.util.ContextUtil;
import com.obralix.coupon.util.LogUtil;

import java.io.IOException;

public class ConnectivityReceiver extends BroadcastReceiver {

    public static class ConnectivityState {
        // volatile >> every thread reads the current value from memory
        private static volatile boolean isWifiConnected;
        private static volatile boolean isMobileConnected;

        /**
         * Speed is text with a unit, such as "5000 Kbps", "72 Mbps" or "Unknown", not a number.
         */
        private static volatile String downstreamBandwidth;

        //if is connected then return true else false
        public static boolean isNetworkConnected() {
            refreshState();
            // True when the active network is connected and is Wi-Fi or mobile; any other type, or
            // no network, gives false.
            return isMobileConnected || isWifiConnected;
        }

        public static boolean isMobileConnected() {
            refreshState();
            return isMobileConnected;
        }

        public static boolean isWifiConnected() {
            refreshState();
            return isWifiConnected;
        }

        /**
         * Returns the speed text cached by the refresh just run.
         */
        public static String getNetworkDownloadSpeed(String fileUrl, long fileSize) throws IOException {
            refreshState();
            return downstreamBandwidth;
        }
    }


    /**
     * Both flags and the speed are rewritten on each call; the class lock keeps two refreshes from
     * mixing a Wi-Fi flag from one network with the speed of another.
     */
    private static synchronized void refreshState() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextUtil.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network yields a null NetworkInfo, which makes both flags false; the
        // short-circuit also keeps getType from being called on null.
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        // only a connected network counts as wifi or mobile
        ConnectivityState.isWifiConnected = isConnected && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        ConnectivityState.isMobileConnected = isConnected && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

        // the device for SDK23 or up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // get network estimate speed
            Network network = connectivityManager.getActiveNetwork();
            // The active Network can be null when nothing is connected; the table fallback then
            // runs and returns "Unknown" if NetworkInfo is null too.
            if( network != null ) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Text is the platform's downstream estimate with its unit added, e.g. 5000
                // becomes "5000 Kbps".
                // If the network dropped before the lookup, fall back to the table.
                ConnectivityState.downstreamBandwidth = networkCapabilities != null
                        ? networkCapabilities.getLinkDownstreamBandwidthKbps() + " Kbps"
                        : estimateNetworkSpeed(networkInfo);
            } else {
                ConnectivityState.downstreamBandwidth = estimateNetworkSpeed(networkInfo);
            }
        } else {
            // Below API 23 the speed always comes from the static table.
            ConnectivityState.downstreamBandwidth = estimateNetworkSpeed(networkInfo);
        }

        LogUtil.d("networkInfo: isWifiConnected=" + ConnectivityState.isWifiConnected + "  isMobileConnected=" + ConnectivityState.isMobileConnected);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast only refreshes the cache; the getters refresh anyway, so values stay
        // current even if no broadcast arrives.
        refreshState();
    }




    /**
     * Gives a rough speed from the network type: for Wi-Fi the current link speed, e.g. 72 becomes
     * "72 Mbps"; for mobile a fixed range chosen by subtype; anything else, or a null lookup,
     * gives "Unknown".
     */
    private static String estimateNetworkSpeed(NetworkInfo networkInfo) {

        if ( networkInfo == null ) {
            return "Unknown";
        }

        int type = networkInfo.getType();
        int subType = networkInfo.getSubtype();

        if(type == ConnectivityManager.TYPE_WIFI){

            // The Wi-Fi service is fetched from the application context.
            WifiManager wifiManager = (WifiManager) ContextUtil.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            if( wifiManager != null ) {
                // Specific WiFi network
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if( wifiInfo != null )
                    return wifiInfo.getLinkSpeed() + " Mbps";
                else
                    return "Unknown";
            } else {
                return "Unknown";
            }
        } else if(type == ConnectivityManager.TYPE_MOBILE){

            // Subtype codes are matched as plain ints; a code not listed, e.g. 16, falls to
            // default and gives "Unknown".
            switch(subType){
                case 1:
                    return "100 Kbps"; //TelephonyManager.NETWORK_TYPE_GPRS:
                case 2:
                    return "50-90 Kbps"; //TelephonyManager.NETWORK_TYPE_EDGE: (EDGE)
                case 3:
                    return "400-7000 Kbps"; //TelephonyManager.NETWORK_TYPE_UMTS: (3G)
                case 4:
                    return "14-64 Kbps"; //TelephonyManager.NETWORK_TYPE_CDMA:
                case 5:
                    return "400-1000 Kbps"; //TelephonyManager.NETWORK_TYPE_EVDO_0:
                case 6:
                    return "600-1400 Kbps"; //TelephonyManager.NETWORK_TYPE_EVDO_A:
                case 7:
                    return "50-100 Kbps"; //TelephonyManager.NETWORK_TYPE_1xRTT:
                case 8:
                    return "2-14 Mbps"; // 3G
                case 9:
                    return "1-23 Mbps"; // 3G
                case 10:
                    return "700-1700 Kbps"; // 3G
                case 11:
                    return "25 Kbps";
                case 12:
                    return "5 Mbps";
                case 13:
                    return "10+ Mbps"; //TelephonyManager.NETWORK_TYPE_LTE:
                case 14:
                    return "1-2 Mbps"; //TelephonyManager.NETWORK_TYPE_EHRPD:
                case 15:
                    return "10-20 Mbps"; //TelephonyManager.NETWORK_TYPE_HSPAP:
                default:
                    return "Unknown";
            }
        }

        return "Unknown";
    }
}
