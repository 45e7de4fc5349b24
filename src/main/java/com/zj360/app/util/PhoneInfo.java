/*
 * Reads device, SIM, network and CPU details for the app. The constructor stores a Context and the
 * TelephonyManager in static fields, so it must run before getNativePhoneNumber, getProvidersName
 * or getPhoneInfo, which read them. getPsdnIp, getMacAddress and getCpuInfo do not use that state.
 * Most methods return "N/A", "" or blank entries when a lookup throws.
 */
package com.zj360.app.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

//1.手机相关信息
//2.手机网络相关信息
//3.cpu相关
public class PhoneInfo {
    /**
     * Static state shared by every instance; constructing a new PhoneInfo replaces it for all
     * callers.
     */
    private static TelephonyManager telephonyManager = null;
    private static Context context = null;
    private static String subscriberId = null;
    public PhoneInfo(Context context) {
            this.context = context;
            this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 获取手机的号码
     * @return
     */
    public static String getNativePhoneNumber() {
            // Uses the manager saved by the constructor; the result is whatever getLine1Number
            // returns, which may be null.
            String NativePhoneNumber=null;
            NativePhoneNumber=telephonyManager.getLine1Number();
            return NativePhoneNumber;
    }

    /**
     * 获取手机服务商信息
     * @return
     */
    public static String getProvidersName() {
	    String ProvidersName = "N/A";
		try {
			subscriberId = telephonyManager.getSubscriberId();
	            	
			 // An IMSI starts with the mobile country and network codes, so these prefixes pick
			 // the carrier name; any other prefix keeps "N/A".
			 if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")){   
				 ProvidersName = "中国移动";   
				} else if (subscriberId.startsWith("46001")) {   
					ProvidersName = "中国联通";   
				} else if (subscriberId.startsWith("46003")) {   
					ProvidersName = "中国电信";   
				}   
		} catch (Exception e) {
			e.printStackTrace();
		}
	    return ProvidersName;
    }
    
    public static String getPhoneInfo() {
       
            // Fetches the manager again through the static context, so the constructor must still
            // have run first.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 

            StringBuilder sb = new StringBuilder();
            sb.append("\nDeviceId(IMEI) = " + telephonyManager.getDeviceId());
            sb.append("\nDeviceSoftwareVersion = " + telephonyManager.getDeviceSoftwareVersion());
            sb.append("\nLine1Number = " + telephonyManager.getLine1Number());
            sb.append("\nNetworkCountryIso = " + telephonyManager.getNetworkCountryIso());
            sb.append("\nNetworkOperator = " + telephonyManager.getNetworkOperator());
            sb.append("\nNetworkOperatorName = " + telephonyManager.getNetworkOperatorName());
            sb.append("\nNetworkType = " + telephonyManager.getNetworkType());
            sb.append("\nPhoneType = " + telephonyManager.getPhoneType());
            sb.append("\nSimCountryIso = " + telephonyManager.getSimCountryIso());
            sb.append("\nSimOperator = " + telephonyManager.getSimOperator());
            sb.append("\nSimOperatorName = " + telephonyManager.getSimOperatorName());
            sb.append("\nSimSerialNumber = " + telephonyManager.getSimSerialNumber());
            sb.append("\nSimState = " + telephonyManager.getSimState());
            sb.append("\nSubscriberId(IMSI) = " + telephonyManager.getSubscriberId());
            sb.append("\nVoiceMailNumber = " + telephonyManager.getVoiceMailNumber());
            return sb.toString();
            }



    /**
     * 得到服务商网络Ip
     * @return
     */
    public static String getPsdnIp() { 
            // Walks every interface and its addresses in enumeration order and returns the first
            // IPv4 address that is not loopback; "" if none exists or if enumeration throws.
            try { 
                    for (Enumeration<NetworkInterface> en = NetworkInterface 
                                    .getNetworkInterfaces(); en.hasMoreElements();) { 
                            NetworkInterface intf = en.nextElement(); 
                            for (Enumeration<InetAddress> enumIpAddr = intf 
                                            .getInetAddresses(); enumIpAddr.hasMoreElements();) { 
                                    InetAddress inetAddress = enumIpAddr.nextElement(); 
                                    if (!inetAddress.isLoopbackAddress() 
                                                    && inetAddress instanceof Inet4Address) { 
                                            return inetAddress.getHostAddress().toString(); 
                                    } 
                            } 
                    } 
            } catch (Exception ex) { 
            } 
            return ""; 
    } 

    /**
     * 获取手机的物理地址
     * @return
     */
    public static String getMacAddress(Context context) {
    	// Returns "" if the service lookup or connection info throws; otherwise the value returned
    	// by WifiInfo.
    	String macAddress="";
    	try {
            WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMan.getConnectionInfo();
            macAddress=wifiInfo.getMacAddress();
    	}
    	catch (Exception e) {}
        return macAddress;
    }
    
    /**
     * 获取cpu相信息
     * @return
     */
    public static String[] getCpuInfo(){ 
        // Only the first two lines of the file are read: entry 0 gets the first line's words from
        // index 2 on, and entry 1 gets the second line's third word.
        String path = "/proc/cpuinfo";
        String line="";
        String[] cpuInfo={"",""};
        //1-cpu型号  //2-cpu频率
        String[] arrayOfString;
        try {
                FileReader fr = new FileReader(path);
                BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
                line = localBufferedReader.readLine();
                arrayOfString = line.split("\\s+");
                for (int i = 2; i < arrayOfString.length; i++) {
                        // Words are rejoined with a trailing space; "Processor : ARMv7 rev 1
                        // (v7l)" yields "ARMv7 rev 1 (v7l) ".
                        cpuInfo[0] = cpuInfo[0] + arrayOfString[i] + " ";
                }
                line = localBufferedReader.readLine();
                arrayOfString = line.split("\\s+");
                // Index 2 skips the label and colon, so "BogoMIPS : 38.40" yields "38.40".
                cpuInfo[1] += arrayOfString[2];
                localBufferedReader.close();
        } catch (IOException e) {
        }
        String tag="cpuinfo:"+cpuInfo[0]+"------- "+cpuInfo[1];
        return cpuInfo;
    } 
}
