package com.selbetia.ssag.ssl.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.selbetia.ssag.ssl.ProxySocketImplFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class ConvertUrlUtil {
    private static final String TAG = ConvertUrlUtil.class.getSimpleName();
    public static String handlerIpPort(String url, Context context) {
        int localPort = -1;
        String after = "";
        int splitIndex = 0;
        if (url.indexOf("//") != -1) {
            String[] split = url.split("//");
            // Keeps the scheme plus "//". splitIndex now points at the host, port and path
            // segment.
            after = split[splitIndex++] + "//" ;
            //判断该段地址是否存在端口，没有端口则不发送请求
            if (!split[splitIndex].contains(":")) {
                Toast.makeText(context,"请求地址无效！",Toast.LENGTH_SHORT).show();
                return null;
            }

            String[] split1;
            String ip;
            // For "[::1]:8080/x" the brackets are stripped to get "::1", and splitting on "]:"
            // gives "[::1" and "8080/x", so split1[1] starts at the port in both branches.
            if (split[splitIndex].startsWith("[") && split[splitIndex].contains("]")) {
                ip = split[splitIndex].substring(1,split[splitIndex].indexOf("]"));
                if (TextUtils.equals(CheckIpUtil.checkIPs(ip),"IPv6")){
                    split1 = split[splitIndex].split("]:");
                } else {
                    Toast.makeText(context,"请求地址无效！",Toast.LENGTH_SHORT).show();
                    return null;
                }
            } else {

                // 判断ip格式是否正确
                ip = split[splitIndex].substring(0,split[splitIndex].indexOf(":"));
                if (TextUtils.equals(CheckIpUtil.checkIPs(ip),"IPv4")){
                    split1 = split[splitIndex].split(":");
                } else {
                    Toast.makeText(context,"请求地址无效！",Toast.LENGTH_SHORT).show();
                    return null;
                }
            }

            if (split1.length < 2) {
                Toast.makeText(context, "请输入端口号！", Toast.LENGTH_SHORT).show();
                return null;
            }

            String portStr;
            // The path is cut off here and added back after the local port below.
            if(split1[1].contains("/")) {
                portStr = split1[1].substring(0,split1[1].indexOf("/"));
            } else {
                portStr = split1[1];
            }

            // An empty or non-numeric port is refused like an invalid address.
            int port;
            try {
                port = Integer.parseInt(portStr);
            } catch (NumberFormatException e) {
                Toast.makeText(context,"请求地址无效！",Toast.LENGTH_SHORT).show();
                return null;
            }

            try {
                InetAddress address = InetAddress.getByName(ip);
                localPort = ProxySocketImplFactory.getInstance().queryLocalPort(address, port);
                if (localPort != -1) {
                    Log.e(TAG, ip + ":" + port + " 查询的端口为 = " + localPort);
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

            // Covers both a missing mapping and a host that could not be resolved.
            if (localPort == -1) {
                Toast.makeText(context, ip + ":" + port + " 端口查询失败", Toast.LENGTH_SHORT).show();
                return null;
            }

            after = after + "127.0.0.1:" + localPort;
            if (split.length > 1 && split[splitIndex].indexOf("/") != -1) {

                //判断端口后是否存在路径, 如果存在则对路径进行拼装
                String[] split2 = split[splitIndex].split("/");
                if (split2.length > 1){
                    splitIndex = 1;
                    while (splitIndex < split2.length) {
                        after = after + "/" + split2[splitIndex++];
                    }
                }
            }
        }
        Log.d(TAG,after);
        return after;
    }

}
