/*
 * Exercises the proxy socket factory's ACL table and the URL rewriting built on it. Two
 * Robolectric shadows replace the static initializers of ProxySocketImplFactory and
 * WebViewProxyService, so neither class loads its native library. The shadows set the classes'
 * static fields by reflection instead. The test adds two ACL entries to the factory from
 * getInstance, then checks the ACL string and the local-port lookup. Last, it checks that
 * ConvertUrlUtil.handlerIpPort rewrites a URL whose address and port have an entry and returns
 * null otherwise.
 */
package com.selbetia.ssag.ssl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.selbetia.ssag.ssl.util.ConvertUrlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        shadows = {ProxySocketImplFactoryTest.NoTunnelLibrary.class, ProxySocketImplFactoryTest.NoProxyLibrary.class})
public class ProxySocketImplFactoryTest {

    /** The tunnel's native library cannot load here: set the statics without loading it. */
    @Implements(ProxySocketImplFactory.class)
    public static class NoTunnelLibrary {
        @Implementation
        protected static void __staticInitializer__() {
            // The replaced initializer must still provide every static the class uses;
            // mSocketFactory gets a new instance built through the constructor by reflection.
            ReflectionHelpers.setStaticField(ProxySocketImplFactory.class, "TAG", "ProxySocketImplFactory");
            ReflectionHelpers.setStaticField(ProxySocketImplFactory.class, "mSocketFactory",
                    ReflectionHelpers.callConstructor(ProxySocketImplFactory.class));
        }
    }

    /** Likewise for the local proxy's library; its native calls do nothing under Robolectric. */
    @Implements(WebViewProxyService.class)
    public static class NoProxyLibrary {
        @Implementation
        protected static void __staticInitializer__() {
            // The "webview" static gets an instance made the same way, so code that reaches it
            // finds an object and not null.
            ReflectionHelpers.setStaticField(WebViewProxyService.class, "webview",
                    ReflectionHelpers.callConstructor(WebViewProxyService.class));
        }
    }

    @Test
    public void aclItemsFormTheAclStringAndRedirectUrlsToTheirLocalPorts() throws Exception {
        ProxySocketImplFactory factory = ProxySocketImplFactory.getInstance();
        // The ACL string starts empty, so this check needs a factory that no earlier call has
        // given entries to.
        assertEquals("", factory.getmAcl());
        factory.onAclItem("10.252.32.249", 18080, "127.0.0.1", 32000);
        factory.onAclItem("10.252.32.249", 18081, "127.0.0.1", 32001);
        // Each entry is written as "/" + remote address + ":" + remote port + "|" + local port +
        // ";", appended in call order: 18080 maps to 32000, then 18081 to 32001.
        assertEquals("/10.252.32.249:18080|32000;/10.252.32.249:18081|32001;", factory.getmAcl());
        // The lookup matches address and remote port: 18081 finds 32001, and 18083, which has no
        // entry, returns -1.
        assertEquals(32001, factory.queryLocalPort(InetAddress.getByName("10.252.32.249"), 18081));
        assertEquals(-1, factory.queryLocalPort(InetAddress.getByName("10.252.32.249"), 18083));

        Application app = RuntimeEnvironment.getApplication();
        assertEquals("http://127.0.0.1:32000/api/tower",
                ConvertUrlUtil.handlerIpPort("http://10.252.32.249:18080/api/tower", app));
        // No ACL entry for that port, a malformed address, and no port at all are refused.
        assertNull(ConvertUrlUtil.handlerIpPort("http://10.252.32.249:18083/api", app));
        // 300 is outside the 0–255 range of an IPv4 part.
        assertNull(ConvertUrlUtil.handlerIpPort("http://10.252.32.300:18080/api", app));
        assertNull(ConvertUrlUtil.handlerIpPort("http://10.252.32.249/api", app));
    }
}
