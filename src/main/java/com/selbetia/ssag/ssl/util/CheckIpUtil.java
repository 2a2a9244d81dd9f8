package com.selbetia.ssag.ssl.util;

/**
 * Tells an address literal's kind: "IPv4" for four dotted decimals 0-255 without leading zeros,
 * "IPv6" for eight hex groups of one to four digits, or fewer with one "::", else "Neither".
 */
public class CheckIpUtil {

    public static String checkIPs(String ip) {
        if (ip == null) {
            return "Neither";
        }
        if (isIPv4(ip)) {
            return "IPv4";
        }
        if (isIPv6(ip)) {
            return "IPv6";
        }
        return "Neither";
    }

    private static boolean isIPv4(String ip) {
        String[] parts = ip.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (!part.matches("0|[1-9][0-9]{0,2}") || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    private static boolean isIPv6(String ip) {
        String[] halves = ip.split("::", -1);
        if (halves.length > 2) {
            return false;
        }
        int groups = 0;
        for (String half : halves) {
            if (half.isEmpty()) {
                continue;
            }
            for (String group : half.split(":", -1)) {
                if (!group.matches("[0-9a-fA-F]{1,4}")) {
                    return false;
                }
                groups++;
            }
        }
        return halves.length == 2 ? groups < 8 : groups == 8;
    }
}
