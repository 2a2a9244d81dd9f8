/*
 * Checks CheckIpUtil.checkIPs, which labels a string "IPv4", "IPv6" or "Neither", including
 * compressed "::" forms and null.
 */
package com.selbetia.ssag.ssl.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CheckIpUtilTest {

    @Test
    public void tellsIPv4FromIPv6FromNeither() {
        assertEquals("IPv4", CheckIpUtil.checkIPs("10.252.32.249"));
        assertEquals("IPv4", CheckIpUtil.checkIPs("0.0.0.0"));
        assertEquals("IPv6", CheckIpUtil.checkIPs("2001:db8:0:0:0:0:2:1"));
        assertEquals("IPv6", CheckIpUtil.checkIPs("2001:DB8::2:1"));
        assertEquals("IPv6", CheckIpUtil.checkIPs("::1"));
        // The rejected inputs are a part over 255, three parts, a leading zero, a trailing dot,
        // letters, two "::", nine groups, a five-digit group, a non-hex digit, "::" after eight
        // groups, empty and null.
        for (String bad : new String[]{"256.1.1.1", "1.2.3", "01.2.3.4", "1.2.3.4.", "a.b.c.d",
                "1::2::3", "2001:db8:0:0:0:0:2:1:5", "12345::1", "::g", "1:2:3:4:5:6:7:8::", "", null}) {
            // String.valueOf turns null into "null", so every failure message names its input.
            assertEquals(String.valueOf(bad), "Neither", CheckIpUtil.checkIPs(bad));
        }
    }
}
